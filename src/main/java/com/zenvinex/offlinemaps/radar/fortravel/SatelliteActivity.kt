/*
 * Shows a map fragment, manages the location permission for the map's my-location layer, and moves
 * the camera to the user's first reported position. onCreate asks for the location permission.
 * When a network and the permission are already present, it turns the layer on and hides the
 * location button; otherwise the button asks with a rationale and does the same after a grant.
 * Every map change goes through findMapView, so each one runs only after the map is ready.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createActivityPermissionHelper
import com.helper.ads.library.core.utils.NetworkUtils
import com.library.locationlistener.listener.LocationEventListener
import com.library.locationlistener.listener.PermissionTiming
import com.library.locationlistener.listener.requestActivityLocationPermission
import com.module.librarybaseui.ui.BaseActivity
import com.zenvinex.offlinemaps.radar.fortravel.databinding.ActivitySatelliteBinding

class SatelliteActivity : BaseActivity<ActivitySatelliteBinding>(ActivitySatelliteBinding::inflate),
    LocationEventListener {
    private val permissionHelper = createActivityPermissionHelper()
    /**
     * False until the first location callback. As a plain field, it starts false again whenever
     * the activity is recreated.
     */
    private var onLocationObserved = false

    /**
     * If no SupportMapFragment has the map id, the callback never runs. Otherwise it runs once the
     * map is ready, which may be after this method returns.
     */
    internal fun findMapView(callback: (GoogleMap) -> Unit) {
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync { callback(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestActivityLocationPermission(
            this, PermissionTiming.POST_PERMISSION
        )

        binding.location.setOnClickListener {
            permissionHelper {
                // When find returns null, the click does nothing.
                PermissionTypes.find(PermissionTypes.LocationPermission::class)?.let { type ->
                    requestWithRationale(this@SatelliteActivity, type, true) { result ->
                        when (result) {
                            PermissionResult.PermissionGranted -> {
                                findMapView {
                                    it.isMyLocationEnabled = true
                                    findViewById<View>(2).setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@SatelliteActivity,
                                            R.color.white_50
                                        )
                                    )
                                }
                                // The button is hidden at once, while the layer is enabled later,
                                // inside the map callback.
                                binding.location.visibility = View.GONE
                            }

                            is PermissionResult.PermissionDenied -> {
                                // Permission denied
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        // With a network connection and the location permission the my-location layer is enabled
        // without the button, and the button is hidden.
        if (NetworkUtils.isNetworkAvailable(this) && NetworkUtils.isLocationPermissionGranted(this)) {
            // Without a network the button stays visible even when the permission is already
            // granted.
            findMapView {
                it.isMyLocationEnabled = true
            }
            binding.location.visibility = View.GONE
        }

    }

    override fun onLocationChanged(location: Location) {
        // Only the first fix moves the camera, to zoom 16; a second fix leaves the camera where it
        // is. The flag is set even when the map fragment is missing, so that move is never
        // retried.
        if (!onLocationObserved) {
            findMapView {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude), 16f
                    )
                )
            }
        }
        onLocationObserved = true
    }

}
