/*
 * Checks and requests runtime permissions for activities and fragments, records each permission's
 * latest granted or denied state in a companion-level map shared by every helper instance, and
 * publishes copies of that map through a StateFlow. Launches go through the injected launcher,
 * after the injected requestHandler has been handed the completion to run with the grant result.
 * After a denial, a lifecycle observer is attached to the activity; on each resume it rechecks the
 * denied permissions and marks newly granted ones. Listeners built with launchCollector receive
 * matching entries whenever a new copy is published while their owner is resumed.
 */
package com.helper.ads.library.core.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.helper.ads.library.core.utils.isActivityAttachedToFragment
import com.helper.ads.library.core.utils.isFragmentAttachedToActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PermissionHelper(
    private val request: ActivityResultLauncher<String>,
    private val requestHandler: (((Boolean) -> Unit) -> Unit)
) {

    /**
     * Does nothing when the fragment has no context or the attachment check fails; otherwise it
     * only checks and records state, never launching a system request.
     */
    fun Fragment.requestPermissionFromFragment(
        permission: Permission,
        callback: ((PermissionResult) -> Unit)? = null
    ) {
        val _context = context
        if (_context != null && isFragmentAttachedToActivity) {
            if (permission.isGranted(_context)) {
                setGranted(permission)
                callback?.invoke(PermissionResult.PermissionGranted)
                return
            }

            // The flag is true unless the permission is a RationalePermission whose fragment check
            // reports that a rationale should be shown; the activity forms compute it the same
            // way.
            val showRationale = !(permission is RationalePermission && permission.shouldShowRationaleInFragment(this))
            setResult(permission, showRationale)
            callback?.invoke(PermissionResult.PermissionDenied(showRationale))
        }
    }

    /**
     * Same check-and-record flow as the fragment form, applied to an activity, and it also never
     * launches a request.
     */
    fun ComponentActivity.requestPermission(
        permission: Permission,
        callback: ((PermissionResult) -> Unit)? = null
    ) {
        if (permission.isGranted(this)) {
            setGranted(permission)
            callback?.invoke(PermissionResult.PermissionGranted)
            return
        }

        val showRationale = !(permission is RationalePermission && permission.shouldShowRationale(this))
        setResult(permission, showRationale)
        callback?.invoke(PermissionResult.PermissionDenied(showRationale))
    }

    /**
     * Runs the block with this helper as receiver, which is what lets callers use the member
     * extension functions above and below.
     */
    fun apply(block: PermissionHelper.() -> Unit) {
        block()
    }

    /** `helper { ... }`: same as [apply]. */
    operator fun invoke(block: PermissionHelper.() -> Unit) = apply(block)

    /*
     * The forms below are the ones the modules call: the activity or fragment as first argument,
     * or the permission type as a type argument. Each Boolean argument means showRationale.
     */

    @JvmName("requestPermissionOf")
    fun requestPermission(
        activity: ComponentActivity,
        permission: Permission,
        callback: ((PermissionResult) -> Unit)? = null
    ) = activity.requestPermission(permission, callback)

    @JvmName("requestWithRationaleOf")
    fun requestWithRationale(
        activity: ComponentActivity,
        permission: Permission,
        showRationale: Boolean = true,
        callback: ((PermissionResult) -> Unit)? = null
    ) = activity.requestWithRationale(permission, showRationale, callback)

    /** [requestWithRationale] reporting only whether the permission is granted. */
    fun request(activity: ComponentActivity, permission: Permission, showRationale: Boolean, callback: (Boolean) -> Unit) =
        activity.requestWithRationale(permission, showRationale) { callback(it == PermissionResult.PermissionGranted) }

    @JvmName("requestWithRationaleFromFragmentOf")
    fun requestWithRationaleFromFragment(
        fragment: Fragment,
        permission: Permission,
        autoOpenSettings: Boolean = true,
        callback: ((PermissionResult) -> Unit)? = null
    ) = fragment.requestWithRationaleFromFragment(permission, autoOpenSettings, callback)

    /**
     * Builds the permission for T through PermissionTypes; when that yields null, nothing happens
     * and the callback is never called.
     */
    inline fun <reified T : Permission> requestPermission(fragment: Fragment, noinline callback: ((PermissionResult) -> Unit)? = null) {
        PermissionTypes.createPermission(T::class)?.let { fragment.requestPermissionFromFragment(it, callback) }
    }

    inline fun <reified T : Permission> requestPermissionFromFragment(fragment: Fragment, noinline callback: ((PermissionResult) -> Unit)? = null) =
        requestPermission<T>(fragment, callback)

    inline fun <reified T : Permission> requestWithRationale(
        fragment: Fragment,
        requestIfDenied: Boolean = true,
        noinline callback: ((PermissionResult) -> Unit)? = null
    ) {
        PermissionTypes.createPermission(T::class)?.let { fragment.requestWithRationaleFromFragment(it, requestIfDenied, callback) }
    }

    inline fun <reified T : Permission> requestWithRationaleFromFragment(
        fragment: Fragment,
        showDialog: Boolean = true,
        noinline callback: ((PermissionResult) -> Unit)? = null
    ) = requestWithRationale<T>(fragment, showDialog, callback)

    @JvmName("requestWithRationaleFromFragmentForeground")
    inline fun <reified T : Permission> requestWithRationaleFromFragment(
        fragment: Fragment,
        shouldRequestForeground: Boolean,
        noinline callback: (PermissionResult) -> Unit
    ) = requestWithRationale<T>(fragment, shouldRequestForeground, callback)


    /**
     * The path every rationale form ends in: a permission that is already granted is recorded and
     * reported at once, without touching the launcher.
     */
    fun ComponentActivity.requestWithRationale(
        permission: Permission,
        showRationale: Boolean = true,
        callback: ((PermissionResult) -> Unit)? = null
    ) {
        if (permission.isGranted(this)) {
            setGranted(permission)
            callback?.invoke(PermissionResult.PermissionGranted)
            return
        }

        // Hands the completion to requestHandler before launching, so the result has a receiver
        // when it arrives; the casts hold because this is only called from the branch that checked
        // for RationalePermission.
        fun requestPermission() {
            requestHandler {
                if (it) {
                    setGranted(permission)
                    callback?.invoke(PermissionResult.PermissionGranted)
                } else {
                    // After a refusal the stored flag is the negation of shouldShowRationale, and
                    // the activity starts being observed so that a later grant is picked up on
                    // resume.
                    val shouldShow = !(permission as RationalePermission).shouldShowRationale(this)
                    setResult(permission, shouldShow)
                    callback?.invoke(PermissionResult.PermissionDenied(shouldShow))
                    startObserving(this)
                }
            }
            (permission as RationalePermission).launchRequest(request)
        }

        // With showRationale false and a rationale due, it records a denial with false and skips
        // the launch; any other RationalePermission is launched; a permission of another type is
        // never launched and is recorded as denied with true.
        if (!showRationale && permission is RationalePermission && permission.shouldShowRationale(this)) {
            setResult(permission, false)
            callback?.invoke(PermissionResult.PermissionDenied(false))
            startObserving(this)
        } else if (permission is RationalePermission) {
            requestPermission()
        } else {
            setResult(permission, true)
            callback?.invoke(PermissionResult.PermissionDenied(true))
            startObserving(this)
        }
    }

    fun Fragment.requestWithRationaleFromFragment(
        permission: Permission,
        showRationale: Boolean = true,
        callback: ((PermissionResult) -> Unit)? = null
    ) {
        // Runs only when the attachment check passes and the host is a ComponentActivity;
        // otherwise the callback is never invoked.
        if (activity.isActivityAttachedToFragment() && activity is ComponentActivity) {
            (activity as ComponentActivity).requestWithRationale(permission, showRationale, callback)
        }
    }

    class ListenerHandle(
        private val job: Job,
        private val listener: PermissionListener
    ) : PermissionListener.Marker

    companion object {
        /**
         * Keyed by Permission, so lookups rely on that type's equality; as a companion member it
         * is shared by every PermissionHelper instance.
         */
        private val permissionStates = mutableMapOf<Permission, PermissionResult>()
        /**
         * Each change publishes a fresh copy made with toMap, so collectors never see the live map
         * while it is being mutated.
         */
        private val mutablePermissionFlow = MutableStateFlow(permissionStates.toMap())

        private fun setResult(permission: Permission, shouldShowRationale: Boolean) {
            // Writes only when the entry is missing, is not a denial, or carries a different flag;
            // for example, a stored Denied(true) followed by setResult(p, true) changes nothing
            // and emits nothing.
            if (permissionStates[permission]?.let { (it as? PermissionResult.PermissionDenied)?.showRationale != shouldShowRationale } != false) {
                permissionStates[permission] = PermissionResult.PermissionDenied(shouldShowRationale)
                mutablePermissionFlow.value = permissionStates.toMap()
            }
        }

        private fun setGranted(permission: Permission) {
            // Repeated grants neither rewrite the map nor emit a new copy.
            if (permissionStates[permission] != PermissionResult.PermissionGranted) {
                permissionStates[permission] = PermissionResult.PermissionGranted
                mutablePermissionFlow.value = permissionStates.toMap()
            }
        }

        private fun dispatchResult(
            listener: PermissionListener,
            entry: Map.Entry<Permission, PermissionResult?>
        ) {
            // Entries with null values are skipped, and only keys that the listener matches are
            // dispatched.
            val result = entry.value ?: return
            if (listener.matches(entry.key)) {
                listener.dispatch(entry.key, result)
            }
        }

        // Re-checks denied permissions each time the observed screen resumes
        private val permissionObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val activity = owner as? ComponentActivity
                if (activity != null) {
                    // Once no denied permission remains, the observer removes itself; it also
                    // removes itself from any owner that is not a ComponentActivity.
                    val denied = permissionStates
                        .filterValues { it == null || it is PermissionResult.PermissionDenied }
                        .keys
                    if (denied.isNotEmpty()) {
                        // Each newly granted permission goes through setGranted, which publishes a
                        // new copy to the collectors.
                        for (perm in denied.filter { it.isGranted(activity) }) setGranted(perm)
                    } else {
                        owner.lifecycle.removeObserver(this)
                    }
                } else {
                    owner.lifecycle.removeObserver(this)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        }

        private fun shouldObserve(): Boolean {
            return permissionStates.any { it.value == null || it.value is PermissionResult.PermissionDenied }
        }

        /**
         * Skips owners that are already destroyed, and attaches the single shared observer only
         * while some permission is recorded as denied; adding it again to the same lifecycle has
         * no effect.
         */
        private fun startObserving(owner: LifecycleOwner) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (shouldObserve()) {
                owner.lifecycle.addObserver(permissionObserver)
            }
        }

        fun launchCollector(
            lifecycleOwner: LifecycleOwner,
            builder: PermissionListener.Builder.() -> Unit
        ): PermissionListener.Marker {
            // The listener is built once, and the flow is collected only while the owner is
            // RESUMED. Each resume and each new copy replays every entry, so a listener can
            // receive the same result more than once.
            val listener = PermissionListener.Builder().apply(builder).build()
            val job = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    mutablePermissionFlow.collectLatest { permissions ->
                        permissions.forEach { entry ->
                            dispatchResult(listener, entry)
                        }
                    }
                }
            }
            // The returned handle holds the collector job, which runs in the owner's
            // lifecycleScope and ends with it.
            return ListenerHandle(job, listener)
        }
    }
}

/** [PermissionHelper.requestPermissionFromFragment] for callers that import it from this package. */
inline fun <reified T : Permission> PermissionHelper.requestPermissionFromFragment(
    fragment: Fragment,
    noinline callback: ((PermissionResult) -> Unit)? = null
) = requestPermission<T>(fragment, callback)
