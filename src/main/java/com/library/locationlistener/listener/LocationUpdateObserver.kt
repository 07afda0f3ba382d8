/*
 * Streams fixes from both the network and GPS providers to a listener, with no time or distance
 * throttle, for as long as its lifecycle owner lives. It registers in onCreate, routes every fix
 * through dispatchLocation, and in onDestroy unregisters and removes itself from the lifecycle.
 * Once any GPS fix has arrived, network fixes are dropped. A fix is delivered only while the owner
 * is at least RESUMED, and fixes arriving in other states are discarded, not queued.
 */
package com.library.locationlistener.listener

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * listener is not stored as a field; only the lazy callback below captures it.
 */
internal class LocationUpdateObserver(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    listener: LocationEventListener,
) : DefaultLifecycleObserver {

    private var _locationManager: LocationManager? = null
    private val locationManager: LocationManager get() {
        // The system service is looked up on first access and reused after that.
        _locationManager = _locationManager ?: context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return _locationManager as LocationManager
    }
    /**
     * lazy gives one instance, so removeUpdates receives the same listener object that both
     * requestLocationUpdates calls registered.
     */
    private val locationListener: LocationListenerCompat by lazy {
        LocationListenerCompat { location ->
            dispatchLocation(lifecycleOwner, listener, location)
        }
    }

    // Set once a GPS fix arrives; network fixes are ignored from then on
    internal var hasGps: Boolean = false

    /**
     * Both requests share one listener, so fixes from the two providers reach dispatchLocation in
     * arrival order.
     */
    override fun onCreate(owner: LifecycleOwner) {
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            /* minTimeMs = */ 0L,
            /* minDistanceM = */ 0f,
            /* listener = */ locationListener
        )
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            /* minTimeMs = */ 0L,
            /* minDistanceM = */ 0f,
            /* listener = */ locationListener
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        hasGps = true
        locationManager.removeUpdates(locationListener)
        lifecycleOwner.lifecycle.removeObserver(this@LocationUpdateObserver)
    }

    internal fun dispatchLocation(
        lifecycleOwner: LifecycleOwner,
        listener: LocationEventListener,
        location: Location
    ) {
        // For example, a network fix before any GPS fix is delivered. A GPS fix then sets hasGps,
        // and every later network fix is skipped, even when it is more recent.
        if (location.provider == LocationManager.GPS_PROVIDER) {
            hasGps = true
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                listener.onLocationChanged(location)
            }
        } else {
            if (!hasGps && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                listener.onLocationChanged(location)
            }
        }
    }
}
