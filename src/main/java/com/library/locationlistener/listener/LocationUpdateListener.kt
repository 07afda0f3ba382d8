/*
 * Ties a location-permission request to location delivery. When the permission is granted, a
 * lifecycle observer streams device fixes to the listener. Otherwise, depending on the
 * PermissionMode, a one-off IP-based lookup reports a network location. The activity and fragment
 * variants build the same permission callback, and the fragment one rechecks its context and
 * readiness before each step and runs its coroutines in the view lifecycle scope. A PRE_PERMISSION
 * lookup starts at once and is cancelled on grant, and on denial a lookup is started only if none
 * was launched before.
 */
package com.library.locationlistener.listener

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.location.api.LocationApi
import com.helper.ads.library.core.permission.PermissionListener
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.addPermissionListener
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.NetworkUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The result is not returned: it arrives through listener.onNetworkLocation.
 */
suspend fun Context.fetchLocation(listener: LocationEventListener) {
    fetchNetworkLocation(listener)
}

fun Context.observeLocationUpdates(
    owner: LifecycleOwner,
    listener: LocationEventListener,
) {
    // The updates end with the owner, because the observer unregisters itself in its onDestroy.
    setLocationUpdateListener(owner, listener)
}

suspend fun Context.fetchNetworkLocation(listener: LocationEventListener) {

    // With no network the listener gets a null location and an error, and the API is never called.
    if (!NetworkUtils2.isNetworkAvailable(this@fetchNetworkLocation)) {
        listener.onNetworkLocation(
            null,
            IllegalStateException("No Internet")
        )
        return
    }

    // A success can still carry a null location, which is reported to the listener as an error
    // rather than as a fix.
    val apiResult = LocationApi.fetchIpLocation()

    apiResult.fold(
        onSuccess = { location ->
            if (location != null) {
                listener.onNetworkLocation(location, null)
            } else {
                listener.onNetworkLocation(
                    null,
                    IllegalStateException("Api not usable")
                )
            }
        },
        onFailure = { exception: Throwable ->
            listener.onNetworkLocation(null, exception)
        }
    )
}

/**
 * useNetwork decides when the IP lookup runs: PRE_PERMISSION starts it before the answer, any
 * other mode except NONE starts it only after a denial, and NONE never starts it.
 */
fun Fragment.requestFragmentLocationPermission(
    listener: LocationEventListener,
    useNetwork: PermissionMode,
    block: (PermissionListener.Builder.() -> Unit)?,
): PermissionListener.Marker {

    return addPermissionListener {

        setPermission(PermissionTypes.LocationPermission())

        // Network-based location used while the permission is pending or denied
        var fallbackJob: Job? = null

        if (useNetwork == PermissionMode.PRE_PERMISSION) {
            // The context and readiness are checked inside the coroutine because it runs after
            // this builder returns, when the view may already be gone.
            fallbackJob = viewLifecycleOwner.lifecycleScope.launch {
                val ctx = this@requestFragmentLocationPermission.context
                if (ctx != null && ActivityUtils.isFragmentReady(this@requestFragmentLocationPermission)) {
                    ctx.fetchLocation(listener)
                }
            }
        }

        // The optional extra callbacks are built once here and then receive every permission
        // result after the location handling.
        val extraListener = block?.let { PermissionListener.Builder().apply(it).build() }

        setCallback { permission, result ->

            if (result == PermissionResult.PermissionGranted) {

                // Stops a lookup that is still in flight. A lookup that has already reported is
                // not undone.
                fallbackJob?.cancel()

                val ctx = this@requestFragmentLocationPermission.context
                if (ctx != null && ActivityUtils.isFragmentReady(this@requestFragmentLocationPermission)) {
                    ctx.observeLocationUpdates(
                        owner = viewLifecycleOwner,
                        listener = listener
                    )
                }
            } else if (result is PermissionResult.PermissionDenied) {
                val ctx = this@requestFragmentLocationPermission.context

                // A non-null fallbackJob means a lookup was already launched, whether in
                // PRE_PERMISSION mode or by an earlier denial, so repeated denials never start a
                // second one.
                if (
                    useNetwork != PermissionMode.NONE &&
                    fallbackJob == null &&
                    ctx != null &&
                    ActivityUtils.isFragmentReady(this@requestFragmentLocationPermission)
                ) {
                    fallbackJob = viewLifecycleOwner.lifecycleScope.launch {
                        ctx.fetchLocation(listener)
                    }
                }
            }

            // This line is reached for every result, including results that are neither granted
            // nor denied.
            extraListener?.onPermissionResult(permission, result)
        }
    }
}

/**
 * Each call adds a new observer, so calling twice for the same owner would request updates twice
 * and deliver duplicate fixes.
 */
fun Context.setLocationUpdateListener(owner: LifecycleOwner, listener: LocationEventListener) {
    owner.lifecycle.addObserver(
        LocationUpdateObserver(
            context = this@setLocationUpdateListener,
            lifecycleOwner = owner,
            listener = listener
        )
    )
}

/**
 * Unlike the fragment variant, this one checks no readiness, uses the activity itself as the
 * lifecycle owner, defaults to POST_PERMISSION and returns no marker.
 */
fun ComponentActivity.requestActivityLocationPermission(
    listener: LocationEventListener,
    useNetwork: PermissionMode = PermissionMode.POST_PERMISSION,
    block: (PermissionListener.Builder.() -> Unit)? = null,
) {
    addPermissionListener {
        setPermission(PermissionTypes.LocationPermission())
        var fallbackJob: Job? = null

        if (useNetwork == PermissionMode.PRE_PERMISSION) {
            fallbackJob = lifecycleScope.launch {
                fetchLocation(listener)
            }
        }

        val extraListener = block?.let { PermissionListener.Builder().apply(it).build() }

        setCallback { permission, result ->

            if (result == PermissionResult.PermissionGranted) {
                fallbackJob?.cancel()
                observeLocationUpdates(
                    owner = this@requestActivityLocationPermission,
                    listener = listener
                )
            } else if (result is PermissionResult.PermissionDenied) {
                if (useNetwork != PermissionMode.NONE) {
                    if (fallbackJob == null) {
                        fallbackJob = lifecycleScope.launch {
                            fetchLocation(listener)
                        }
                    }
                }
            }
            extraListener?.onPermissionResult(permission, result)
        }
    }
}

/** Asks [activity] for the location permission, then sends its fixes to [listener]. */
fun setLocationUpdateListener(
    activity: ComponentActivity,
    listener: LocationEventListener,
    mode: PermissionMode,
    block: (PermissionListener.Builder.() -> Unit)? = null,
) = activity.requestActivityLocationPermission(listener, mode, block)

/** The form for an activity that is its own [LocationEventListener]. */
fun <T> setLocationUpdateListener(
    activity: T,
    mode: PermissionMode,
    block: (PermissionListener.Builder.() -> Unit)? = null,
) where T : ComponentActivity, T : LocationEventListener = setLocationUpdateListener(activity, activity, mode, block)

/** Asks [fragment] for the location permission, then sends its fixes to [listener]. */
fun setLocationUpdateListener(
    fragment: Fragment,
    listener: LocationEventListener,
    mode: PermissionMode,
    block: (PermissionListener.Builder.() -> Unit)? = null,
) = fragment.requestFragmentLocationPermission(listener, mode, block)
