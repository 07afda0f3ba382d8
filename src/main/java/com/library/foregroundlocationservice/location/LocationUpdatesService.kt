/*
 * Runs an Android service that asks for GPS and network location updates and passes each fix on to
 * the LocationChangeListener objects that clients register. A client in the same process binds,
 * gets the instance through LocalBinder and adds listeners, while startTracking sends a start
 * request so that onStartCommand gets the LocationManager and registers one provider listener for
 * each source. Each provider callback goes through the companion's dispatchLocation to
 * updateLocation, which caches the fix and notifies the listeners. A companion flag is set in
 * onStartCommand and cleared during onDestroy cleanup. stopTracking drops the cached fix and the
 * listeners before it tears the service down.
 */
package com.library.foregroundlocationservice.location

import android.Manifest.permission
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import listener.LocationChangeListener
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class LocationUpdatesService : Service() {
    private val logTag = "LocationUpdatesService"
    /**
     * Minimum time between updates in milliseconds, passed to both provider requests together with
     * distanceMeters.
     */
    private val intervalMillis = 2000L
    private val distanceMeters = 20.0F

    private var statusText = statusTitle
    private var binder: IBinder = LocalBinder()
    private var locationManager: LocationManager? = null
    private var notificationManager: NotificationManager? = null
    private var lastLocation: Location? = null
    /**
     * Notified on every fix in the order they were added; add does no duplicate check.
     */
    private val listeners = arrayListOf<LocationChangeListener>()
    /**
     * Index 0 is GPS and index 1 is network; onStartCommand picks them by those indices, and
     * onDestroy walks all of them.
     */
    private val providerListeners = arrayOf(
        ProviderListener(LocationManager.GPS_PROVIDER),
        ProviderListener(LocationManager.NETWORK_PROVIDER)
    )

    /**
     * onBind returns this, so a client in the same process can cast the binder and call getService
     * to reach this exact instance.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LocationUpdatesService = this@LocationUpdatesService
    }

    /**
     * A new listener gets the cached fix at once, if there is one, instead of waiting for the next
     * provider callback; a listener added twice gets every later fix twice.
     */
    fun addListener(listener: LocationChangeListener) {
        lastLocation?.let {
            listener.onLocationChanged(it)
        }
        listeners.add(listener)
    }

    fun initializeLocationManager() {
        Log.d(
            logTag,
            "initializeLocationManager - LOCATION_INTERVAL: $intervalMillis LOCATION_DISTANCE: $distanceMeters"
        )
        // The guard stops the manager from being fetched again, since onStartCommand calls this on
        // every start request.
        if(locationManager == null) {
            locationManager =
                applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    fun updateLocation(location: Location) {
        // Cached first so addListener can replay it, then every current listener gets the same
        // fix.
        lastLocation = location
        for (listener in listeners) {
            listener.onLocationChanged(location)
        }
    }

    fun removeListener(listener: LocationChangeListener) {
        // remove drops only the first equal entry, so a listener added twice stays registered
        // once.
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun startTracking() {
        // No updates are requested until this start request reaches onStartCommand; binding alone
        // registers nothing.
        val i = Intent(applicationContext, LocationUpdatesService::class.java)
        startService(i)
    }

    fun stopTracking() {
        // With the cache and listeners cleared, no listener gets further fixes, and a later
        // addListener gets no replay.
        lastLocation = null
        listeners.clear()
        stopSelf()
        Log.d(logTag, "Service Stopped")
        // Called directly here, so provider removal and the isRunning reset run at this point.
        onDestroy()
    }

    /**
     * The provider name is used only in the log line.
     */
    private inner class ProviderListener(provider: String) : LocationListener {
        private val logTag = "MyLocationService"

        init {
            Log.d(logTag, "LocationListener $provider")
        }

        override fun onLocationChanged(location: Location) {
            Log.d(logTag, "onLocationChanged: $location")
            // Both providers feed the same cache and listeners, so GPS and network fixes arrive
            // mixed, with no filtering or ordering.
            dispatchLocation(this@LocationUpdatesService, location)
        }

        override fun onProviderDisabled(provider: String) {
            Log.d(logTag, "onProviderDisabled: $provider")
        }

        override fun onProviderEnabled(provider: String) {
            Log.d(logTag, "onProviderEnabled: $provider")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Log.d(logTag, "onStatusChanged: $provider")
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.d(logTag, "in onBind()")
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null manager means onStartCommand never ran and nothing was registered, so the cleanup
        // is skipped and isRunning is left unchanged.
        if (locationManager != null) {
            for (i in providerListeners.indices) {
                try {
                    // If neither fine nor coarse permission is held, this returns before removing
                    // anything and leaves isRunning unchanged.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this,
                            permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    locationManager?.removeUpdates(providerListeners[i])
                    notificationManager = null
                    isRunning = false
                } catch (ex: Exception) {
                    Log.i(logTag, "fail to remove location listener, ignore", ex)
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(logTag, "Location Service started")
        // Set before the requests, so it stays true even if both of them fail.
        isRunning = true
        initializeLocationManager()
        // Each provider has its own try, so a missing GPS provider or a SecurityException does not
        // stop the network request.
        try {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                intervalMillis, distanceMeters,
                providerListeners[0]
            )
        } catch (e: SecurityException) {
            Log.e(logTag, "fail to request location update, ignore", e)
        } catch (e: IllegalArgumentException) {
            Log.e(logTag, "gps provider does not exist, " + e.message)
        }
        try {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, intervalMillis, distanceMeters,
                providerListeners[1]
            )
        } catch (e: SecurityException) {
            Log.e(logTag, "fail to request location update, ignore", e)
        } catch (e: IllegalArgumentException) {
            Log.e(logTag, "network provider does not exist, " + e.message)
        }
        // If the system kills the service it does not restart it, so tracking resumes only after a
        // new start request.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * Shared by every instance in the process; read through isRunning().
         */
        private var isRunning = false
        fun isRunning(): Boolean {
            return LocationUpdatesService.isRunning
        }

        /**
         * Formatted once, when the companion is initialised, so it holds that day's date and not
         * the current one.
         */
        private val statusTitle: String =
            String.format(Locale.ENGLISH, "Radar : %s", DateFormat.getDateInstance().format(Date()))


        private fun dispatchLocation(service: LocationUpdatesService, location: Location) {
            service.updateLocation(location)
        }
    }
}
