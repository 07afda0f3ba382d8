package com.helper.ads.library.core.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Convenience wrappers that hand a listener builder to [PermissionHelper.launchCollector]. */
fun ComponentActivity.awaitActivityPermission(block: PermissionListener.Builder.() -> Unit): PermissionListener.Marker =
    PermissionHelper.launchCollector(this, block)

/**
 * Uses the view lifecycle, so this throws if called while the fragment has no view.
 */
fun Fragment.awaitFragmentPermission(block: PermissionListener.Builder.() -> Unit): PermissionListener.Marker =
    PermissionHelper.launchCollector(viewLifecycleOwner, block)

/** Creates a helper bound to an AndroidX activity. */
fun ComponentActivity.createActivityPermissionHelper(): PermissionHelper {
    // Holds only one pending callback, so a second request before the first result arrives
    // replaces the first callback, which then never fires.
    var lastListener: ((Boolean) -> Unit)? = null
    // AndroidX requires this registration before the activity reaches STARTED, so the helper must
    // be created early, for example in onCreate.
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        lastListener?.invoke(isGranted)
        // Cleared after one use so a later result cannot reach a stale callback a second time.
        lastListener = null
    }
    return PermissionHelper(launcher) { lastListener = it }
}

/** Creates a helper bound to a fragment. */
fun Fragment.createFragmentPermissionHelper(): PermissionHelper {
    var lastListener: ((Boolean) -> Unit)? = null
    // Fragments must register before they are created, so build the helper in onCreate or earlier.
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        lastListener?.invoke(isGranted)
        lastListener = null
    }
    return PermissionHelper(launcher) { lastListener = it }
}
