package com.library.baseradar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped messages between the radar activity and its fragments: the location permission
 * answer, the request to show the bottom display, the request to stop tracking, and whether the
 * summary is open.
 */
class FragmentBridgeViewModel : ViewModel() {
    private val _locationPermisson = MutableLiveData<Boolean>()
    val locationPermisson: LiveData<Boolean> get() = _locationPermisson

    private val _enableDisplay = MutableLiveData<Boolean>()
    val enableDisplay: LiveData<Boolean> get() = _enableDisplay

    private val _forceStop = MutableLiveData<Boolean>()
    val forceStop: LiveData<Boolean> get() = _forceStop

    var isSummeryOpened = false
        private set

    fun setLocationPermisson(granted: Boolean) {
        _locationPermisson.value = granted
    }

    fun enableBottomDisplay() {
        _enableDisplay.value = true
    }

    fun forceStop() {
        _forceStop.value = true
    }

    fun setSummeryOpened(opened: Boolean) {
        isSummeryOpened = opened
    }
}
