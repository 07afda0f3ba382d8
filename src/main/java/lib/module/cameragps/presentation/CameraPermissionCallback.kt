/*
 * Permission callback that acts only on a granted result, by asking the view model to obtain the
 * camera provider. Denied and other results are ignored here.
 */
package lib.module.cameragps.presentation

import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionResult

internal class CameraPermissionCallback(private val activity: CameraGpsMainActivity) : (Permission, PermissionResult) -> Unit {
    override fun invoke(permission: Permission, permissionResult: PermissionResult) {
        if (permissionResult is PermissionResult.PermissionGranted) {
            activity.viewModel.requestProcessCameraProvider()
        }
    }
}
