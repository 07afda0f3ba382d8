/*
 * Routes location permission results to the activity's denied or granted handlers. Each result
 * launches a coroutine in the activity's lifecycle scope, so the handler is cancelled if the
 * lifecycle ends. Results other than denied or granted do nothing.
 */
package lib.module.cameragps.presentation

import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionResult
import kotlinx.coroutines.launch

internal class LocationPermissionCallback(private val activity: CameraGpsMainActivity) : (Permission, PermissionResult) -> Unit {
    override fun invoke(permission: Permission, permissionResult: PermissionResult) {
        activity.lifecycleScope.launch {
            if (permissionResult is PermissionResult.PermissionDenied) {
                activity.locationPermissionDenied()
            } else if (permissionResult == PermissionResult.PermissionGranted) {
                activity.locationPermissionGranted()
            }
        }
    }
}
