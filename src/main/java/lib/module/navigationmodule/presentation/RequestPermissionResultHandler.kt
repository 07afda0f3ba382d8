package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes

/**
 * Handles the location permission result and runs the callback once it is granted.
 */
class RequestPermissionResultHandler(
    private val fragment: NavigationModuleNavigationFragment,
    private val onGranted: Runnable?
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        handlePermissionResult(result)
    }

    private fun handlePermissionResult(result: PermissionResult) {
        // A denial stores onGranted on the fragment for a later retry; a grant runs it at once.
        when (result) {
            is PermissionResult.PermissionDenied -> {
                // Store callback for later execution after permission is granted
                fragment.runnable = onGranted

                fragment.showLocationPermissionDialog(
                    permissionType = PermissionTypes.LocationPermission(),
                    status = result.permission,
                )
            }

            PermissionResult.PermissionGranted -> {
                onGranted?.run()
                // Cleared after running so the stored callback cannot run a second time on a later
                // grant.
                fragment.runnable = null
            }
        }
    }
}
