/*
 * On a denied camera permission, builds and shows the activity's camera permission dialog, passing
 * whether a rationale should be shown. A granted result changes nothing.
 */
package lib.module.cameragps.presentation

import com.helper.ads.library.core.permission.PermissionResult

internal class CameraPermissionDialogHandler(private val activity: CameraGpsMainActivity) : (PermissionResult) -> Unit {
    override fun invoke(permission: PermissionResult) {
        if (permission is PermissionResult.PermissionDenied) {
            activity.cameraPermissionDialog(permission.showRationale).show()
        } else if (permission == PermissionResult.PermissionGranted) {
        }
    }
}
