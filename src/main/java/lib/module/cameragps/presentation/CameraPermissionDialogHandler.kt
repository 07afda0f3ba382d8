package lib.module.cameragps.presentation

import com.helper.ads.library.core.permission.PermissionResult

class CameraPermissionDialogHandler(private val activity: CameraGpsMainActivity) : (PermissionResult) -> Unit {
    override fun invoke(permission: PermissionResult) {
        // Only a denial shows the dialog for that permission; a grant needs nothing here.
        if (permission is PermissionResult.PermissionDenied) {
            activity.cameraPermissionDialog(permission.permission).show()
        } else if (permission == PermissionResult.PermissionGranted) {
        }
    }
}
