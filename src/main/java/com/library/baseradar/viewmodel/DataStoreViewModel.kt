package com.library.baseradar.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import store.LocalStore

/**
 * The radar screens' access to the stored settings. Values are stored as text; getValue gives the
 * text "null" for a key that was never stored.
 */
class DataStoreViewModel(application: Application) : AndroidViewModel(application) {
    private val store = LocalStore(application)

    private val dataLoaded = object : MutableLiveData<Boolean>() {
        // Read again each time an observer starts, so a marker stored by another screen is seen.
        override fun onActive() {
            value = store.read(INIT_KEY) == "true"
        }
    }

    /** Whether the first-run defaults have been stored (saveInit ran once). */
    val isDataLoaded: LiveData<Boolean> get() = dataLoaded

    fun saveInit() {
        store.write(INIT_KEY, "true")
        dataLoaded.value = true
    }

    fun saveButtonValue(key: String, value: Any?) {
        store.write(key, value?.toString())
    }

    suspend fun getValue(key: String): String = store.read(key).toString()

    private companion object {
        const val INIT_KEY = "is_data_loaded"
    }
}
