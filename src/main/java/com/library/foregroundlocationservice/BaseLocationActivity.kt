/*
 * A base screen that asks for fine location permission, binds LocationUpdatesService and forwards
 * its fixes to the subclass through onLocationPermissionResult. A grant binds the service, and the
 * connection callback then registers this activity as listener and starts tracking. A denial falls
 * back to an IP-based lookup or a fallback result. forceRequestLocationPermission sends the user
 * to settings when the dialog will not show, and a handler polls every 250 ms until the activity
 * resumes to ask again. onDestroy stops tracking, drops the listener and unbinds.
 */
package com.library.foregroundlocationservice

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.location.api.LocationApi
import locationresult.LocationFallbackFound as IpLocationFound
import locationresult.LocationFallbackResult
import locationresult.LocationResult
import locationresult.LocationUnavailable
import listener.LocationChangeListener
import com.helper.ads.library.core.utils.ContextIntents
import com.helper.ads.library.core.utils.NetworkUtils2
import com.helper.ads.library.core.utils.SdkVersionUtils
import com.library.foregroundlocationservice.location.LocationUpdatesService
import com.module.librarybaseui.ui.BaseActivity
import kotlinx.coroutines.launch

abstract class BaseLocationActivity<VB : ViewBinding> (inflateFactory: (LayoutInflater) -> VB) : BaseActivity<VB>(inflateFactory), LocationChangeListener {

    /**
     * Subclasses override these hooks to choose whether to ask in onCreate, whether to stop after
     * the first fix and whether to try the IP lookup on denial.
     */
    open fun autoAsk(): Boolean = true
    open fun locateOnce(): Boolean = false
    open fun lookForIpLocationEnabled(): Boolean = true

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var mService: LocationUpdatesService? = null
    private var isServiceBound = false

    abstract fun onLocationPermissionResult(status: LocationResult)

    /**
     * Reschedules itself every 250 ms until the activity is RESUMED, for example on return from
     * settings. It then stops and, only if permission is now granted, goes through the normal
     * launcher so the grant binds the service. If permission is still denied it stops without
     * reporting.
     */
    private val locationRunnable = Runnable {
        val permissionGranted = ContextCompat.checkSelfPermission(
            this@BaseLocationActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            removeHandlerCallback()
            if (permissionGranted) {
                requestLocationPermission()
            }
        } else {
            runHandler()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (autoAsk()) requestLocationPermission()
    }

    override fun onDestroy() {
        // Stops tracking and detaches before unbinding, so the service no longer calls back into a
        // destroyed activity.
        mService?.run {
            stopTracking()
            removeListener(this@BaseLocationActivity)
        }
        // This guard is needed because unbinding a connection that was never bound throws
        // IllegalArgumentException.
        if (isServiceBound) {
            unbindService(mServiceConnection)
            isServiceBound = false
        }
        removeHandlerCallback()
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // With locateOnce the listener is removed after the first fix, but that fix is still
        // forwarded below.
        if (locateOnce()) {
            mService?.run {
                removeListener(this@BaseLocationActivity)
                stopTracking()
            }
        }
        println("onLocationChanged ${location.latitude} ${location.longitude} ${location.provider}")
        onLocationPermissionResult(LocationResult.LocationStatus.LocationFound(location))
    }

    /**
     * Registered in a field initializer, which meets the rule that registerForActivityResult be
     * called before the activity is STARTED. A null result does nothing.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean? ->
            if (isGranted == true) {
                onLocationPermissionResult(LocationResult.LocationStatus)
                initService()
            } else if (isGranted == false) {
                if (lookForIpLocationEnabled()) {
                    lookForIpLocation()
                } else {
                    onLocationPermissionResult(LocationFallbackResult)
                }
            }
        }

    fun requestLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Unlike the launcher above, a denial here reports nothing to the subclass.
     */
    private val forceLocationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                initService()
                onLocationPermissionResult(LocationResult.LocationStatus)
            }
        }

    fun forceRequestLocationPermission() {
        // From Marshmallow, a false rationale flag is treated as the system refusing to show the
        // dialog, so the user is sent to app settings. Below Marshmallow, permissions come with
        // installation and the launcher only reports the result.
        SdkVersionUtils.runIfMarshmallowOrLater {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestOnSettings()
            } else {
                forceLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        SdkVersionUtils.runIfBelowMarshmallow {
            forceLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Starts polling first so that returning from settings triggers locationRunnable.
     */
    private fun requestOnSettings() {
        runHandler()
        startActivity(ContextIntents.settingsIntent(this))
        Toast.makeText(
            this,
            R.string.foreground_location_service_allow_location_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder?) {
            // The cast requires the service to return its LocalBinder, which means a same-process
            // binding, and it throws otherwise.
            val binder = iBinder as LocationUpdatesService.LocalBinder
            mService = binder.getService()
            mService?.addListener(this@BaseLocationActivity)
            mService?.startTracking()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            mService = null
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service when needed. isServiceBound is set only when
     * bindService reports success, which onDestroy relies on.
     */
    private fun initService() {
        if (bindService(
                Intent(this, LocationUpdatesService::class.java),
                mServiceConnection,
                BIND_AUTO_CREATE
            )
        ) {
            isServiceBound = true
        }
    }

    private fun removeHandlerCallback() {
        handler.removeCallbacks(locationRunnable)
    }

    private fun runHandler() {
        handler.postDelayed(locationRunnable, 250)
    }

    fun lookForIpLocation() {
            // Runs on lifecycleScope, so it is cancelled with the activity. No network gives
            // LocationUnavailable, and a successful null result or a failure gives
            // LocationFallbackResult, with a toast on failure. A location gives the IP-found
            // result.
            lifecycleScope.launch {
                if (!NetworkUtils2.isNetworkAvailable(this@BaseLocationActivity)) {
                    onLocationPermissionResult(LocationUnavailable)
                    return@launch
                }

                val result = LocationApi.fetchIpLocation()
                if (result.isSuccess) {
                    val location = result.getOrNull()
                    if (location == null) {
                        onLocationPermissionResult(LocationFallbackResult)
                        return@launch
                    }
                    onLocationPermissionResult(IpLocationFound(location))
                } else {
                    onLocationPermissionResult(LocationFallbackResult)
                    Toast.makeText(
                        this@BaseLocationActivity,
                        R.string.foreground_location_service_no_location,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

}
