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

/** Same as [awaitActivityPermission]. */
fun ComponentActivity.addPermissionListener(block: PermissionListener.Builder.() -> Unit): PermissionListener.Marker =
    awaitActivityPermission(block)

/** Same as [awaitFragmentPermission]. */
fun Fragment.addPermissionListener(block: PermissionListener.Builder.() -> Unit): PermissionListener.Marker =
    awaitFragmentPermission(block)

/** Same as [awaitActivityPermission], with the activity as argument. */
@JvmName("addActivityPermissionListener")
fun addPermissionListener(activity: ComponentActivity, block: PermissionListener.Builder.() -> Unit): PermissionListener.Marker =
    activity.awaitActivityPermission(block)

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

/** [createActivityPermissionHelper] with the activity as argument. */
@JvmName("createPermissionHelperFor")
fun createActivityPermissionHelper(activity: ComponentActivity): PermissionHelper = activity.createActivityPermissionHelper()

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
