/*
 * Holds the radar screen's data. Repository queries fill radarLocalData with stored radar entries,
 * and getAddressInfos turns such a list into points labelled with an address, which it posts to
 * radarModelData. Queries and geocoding run on the IO dispatcher and publish with postValue, so
 * observers receive results on the main thread. The permission-dialog flag and lastLocation live
 * here so they outlast the views that read them.
 */
package com.library.baseradar.viewmodel

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationUtils
import com.library.baseradar.R
import history.repo.RadarEntity
import history.repo.RadarRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import poi.PoiItem2
import java.util.Locale

@HiltViewModel
class RadarViewModel @Inject constructor(private val radarRepository: RadarRepository) : ViewModel() {

    /**
     * Only getNear and getNearest fill this, and they share it, so whichever query finishes last
     * decides what observers see.
     */
    private val _radarLocalData = MutableLiveData<List<RadarEntity>>()
    val radarLocalData: LiveData<List<RadarEntity>> get() = _radarLocalData

    internal val _radarModelData = MutableLiveData<List<PoiItem2>>()
    val radarModelData: LiveData<List<PoiItem2>> get() = _radarModelData

    private var permissionDialogOpen = false
    var lastLocation: Location? = null
    /**
     * Holds the last address that getAddressInfos accepted and persists across calls. An address
     * equal to the one accepted just before it is skipped, even when that earlier one came from a
     * previous batch.
     */
    internal var tempAddress: String = ""

    fun isPermissionDialogOpen() = permissionDialogOpen

    fun setPermissionDialogOpen(open: Boolean) {
        permissionDialogOpen = open
    }

    /**
     * The query runs on IO, and postValue is needed because setValue may only be called from the
     * main thread.
     */
    fun getNear(latitude: Double, longitude: Double) = viewModelScope.launch(Dispatchers.IO) {
        _radarLocalData.postValue(radarRepository.queryNearby(latitude, longitude))
    }

    fun getNearest(latitude: Double, longitude: Double) =
        viewModelScope.launch(Dispatchers.IO) {
            _radarLocalData.postValue(radarRepository.queryNearest(latitude, longitude))
        }

            /**
             * Geocodes each radar entry and posts a growing list of points, each with a street
             * address and its distance from location formatted in unit. The returned Job lets the
             * caller cancel the batch.
             */
            fun getAddressInfos(context: Context, location: Location, radarList: List<RadarEntity>, unit: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Items equal under PoiItem2's equality collapse here, and toList gives observers a
            // snapshot that later adds do not change.
            val poiList = HashSet<PoiItem2>() // use Set temporarily to avoid dups
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // A null latitude or longitude throws in the loop, and the catch ends the whole
                // batch, posting what was gathered so far.
                radarList.forEach { model ->
                    val latitude = model.latitude!!
                    val longitude = model.longitude!!

                    LocationUtils.reverseGeocode(geocoder, latitude, longitude) { address ->
                        if (address != null) {
                            // For subThoroughfare 12 and thoroughfare Main St this builds "12 Main
                            // St". With only a subThoroughfare it keeps a trailing space, and with
                            // neither it stays empty, so the address is dropped.
                            val addr = StringBuilder()

                            if (address.subThoroughfare != null) addr.append("${address.subThoroughfare} ")
                            if (address.thoroughfare != null) addr.append(address.thoroughfare)

                            if (addr.isNotEmpty() && tempAddress != addr.toString()) {
                                tempAddress = addr.toString()
                                val finalDistance = LocationUtils.formatDistance(location, model.latitude, model.longitude, unit)

                                val locationPoi = Location("google").apply {
                                    this.latitude = model.latitude!!
                                    this.longitude = model.longitude!!
                                }

                                val poiModel = PoiItem2(R.drawable.baserdr_ic_radar, addr.toString(), finalDistance, locationPoi)
                                poiList.add(poiModel)
                                // From API 33 the address arrives after the loop has ended, so
                                // each accepted pin is posted as it comes.
                                _radarModelData.postValue(poiList.toList())
                            }
                        }
                    }
                }

                // The final post after the loop. Where every callback already ran inside the loop,
                // it repeats the last list.
                _radarModelData.postValue(poiList.toList())
            } catch (e: Exception) {
                Log.e("RadarViewModel", "getAddressInfos failed", e)
                _radarModelData.postValue(poiList.toList())
            }
        }
    }

}
