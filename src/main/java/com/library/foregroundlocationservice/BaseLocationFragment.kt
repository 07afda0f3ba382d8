/*
 * Gets the device location for subclasses and reports each outcome through
 * onLocationPermissionResult. When the view is created it can ask for fine location. A grant binds
 * LocationUpdatesService, which sends fixes back through the LocationChangeListener callback; a
 * denial falls back to an IP lookup through LocationApi. forceRequestLocationPermission either
 * asks again or opens settings, and a main-thread runnable then polls until the view is resumed
 * before asking once more. onDestroy releases the binding, the listener and any pending runnable.
 */
package com.library.foregroundlocationservice

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.utils.ContextIntents
import com.helper.ads.library.core.utils.NetworkUtils2
import com.library.foregroundlocationservice.location.LocationUpdatesService
import com.module.librarybaseui.ui.BaseFragment
import kotlinx.coroutines.launch
import listener.LocationChangeListener
import app.location.api.LocationApi
import locationresult.LocationFallbackFound
import locationresult.LocationFallbackResult
import locationresult.LocationResult
import locationresult.LocationUnavailable

abstract class BaseLocationFragment<VB : ViewBinding>(inflateFactory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(inflateFactory), LocationChangeListener {

    /**
     * Non-null only while connected; it is cleared on disconnect and in onDestroy.
     */
    private var mService: LocationUpdatesService? = null
    /**
     * Lets onDestroy unbind only when bindService actually accepted the request.
     */
    private var isServiceBound = false
    private val handler = Handler(Looper.getMainLooper())

    // Re-checks once the view is resumed again (e.g. after returning from the settings screen)
    private val locationRunnable = object : Runnable {
        override fun run() {
            val locationPermissionStatus =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            // Checks the view's lifecycle, not the fragment's; with no view the value is null and
            // the runnable posts itself again after 250 ms.
            if (this@BaseLocationFragment.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                removeHandlerCallback()
                if (locationPermissionStatus == PackageManager.PERMISSION_GRANTED) {
                    // Reached only when the permission is already granted, so the launcher reports
                    // a grant without showing a dialog and the service gets bound.
                    requestLocationPermission()
                }
            } else {
                runHandler()
            }
        }
    }


    private var mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Works only for an in-process binding that returns LocalBinder; any other binder
            // makes this cast throw.
            val binder: LocationUpdatesService.LocalBinder = service as LocationUpdatesService.LocalBinder
            mService = binder.getService()
            // The listener is added before tracking starts so the first fix reaches this fragment.
            mService?.addListener(this@BaseLocationFragment)
            mService?.startTracking()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
        }
    }


    /**
     * Runs in the view lifecycle scope, so the lookup is cancelled with the view, and it must be
     * called while a view exists.
     */
    fun lookForIpLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (NetworkUtils2.isNetworkAvailable(requireContext())) {
                val result = LocationApi.fetchIpLocation()

                // A model gives LocationFallbackFound, a null model or a failure gives NotFound
                // (only a failure also shows a toast), and no network gives LocationUnavailable.
                if (result.isSuccess) {
                    val locationModel1 = result.getOrNull()
                    if (locationModel1 == null) {
                        onLocationPermissionResult(LocationFallbackResult.NotFound)
                    } else {
                        onLocationPermissionResult(LocationFallbackFound(locationModel1))
                    }
                } else {
                    onLocationPermissionResult(LocationFallbackResult.NotFound)
                    Toast.makeText(
                        requireContext(),
                        R.string.foreground_location_service_no_location,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                onLocationPermissionResult(LocationUnavailable)
            }
        }
    }



    /**
     * Created as property initializers because activity-result launchers must be registered before
     * the fragment is started.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onLocationPermissionResult(LocationResult.LocationStatus.Granted)
                initService()
            } else {
                lookForIpLocation()
            }
        }


    /**
     * Unlike the normal launcher, a denial here reports nothing.
     */
    private val forceLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initService()
                onLocationPermissionResult(LocationResult.LocationStatus.Granted)
            }
        }

    private fun initService() {
        if (this.checkIfFragmentAttached()) {
            // BIND_AUTO_CREATE creates the service if it is not running; the flag is set only when
            // the system accepts the bind.
            if (requireContext().bindService(
                    Intent(
                        requireContext(), LocationUpdatesService::class.java
                    ),
                    mServiceConnection, Context.BIND_AUTO_CREATE
                )
            ) {
                isServiceBound = true
            }
        }
    }

    fun requestLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun forceRequestLocationPermission() {
        // This returns false both before the first request and after the user chose not to be
        // asked again, so both cases open settings.
        val shouldRequestPermission =
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        if (!shouldRequestPermission) {
            requestOnSettings()
        } else {
            forceLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun removeHandlerCallback() {
        handler.removeCallbacks(locationRunnable)
    }

    private fun requestOnSettings() {
        // Polling starts before leaving, so the permission is checked again once the user returns
        // and the view resumes.
        runHandler()
        startActivity(ContextIntents.settingsIntent(requireContext()))
        Toast.makeText(
            requireContext(),
            R.string.foreground_location_service_allow_location_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun runHandler() {
        handler.postDelayed(locationRunnable, 250)
    }


    fun Fragment.checkIfFragmentAttached(): Boolean {
        return this.isAdded && this.context != null
    }

    override fun onDestroy() {
        // Tracking is stopped and the listener removed while the service reference is still set,
        // before it is cleared below.
        mService?.stopTracking()
        mService?.removeListener(this@BaseLocationFragment)
        if (isServiceBound) {
            requireContext().unbindService(mServiceConnection)
            isServiceBound = false
        }
        mService = null
        // Drops a pending poll so the runnable cannot call requireContext after destruction.
        removeHandlerCallback()
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // With locateOnce true, the first fix detaches and stops tracking, yet that fix is still
        // reported below.
        if (locateOnce()) {
            mService?.removeListener(this@BaseLocationFragment)
            mService?.stopTracking()
        }
        println(
            "onLocationChanged " + location.latitude + " " + location.longitude + " " + location.provider
        )

        onLocationPermissionResult(
            LocationResult.LocationStatus.LocationFound(
                location
            )
        )
    }


    abstract fun onLocationPermissionResult(locationResult: LocationResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (autoAsk()) {
            requestLocationPermission()
        }
    }

    open fun locateOnce(): Boolean {
        return false
    }

    open fun autoAsk(): Boolean {
        return true
    }
}
