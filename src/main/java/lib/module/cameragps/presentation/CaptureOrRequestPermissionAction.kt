/*
 * Captures only when storage is writable. Otherwise it asks for WRITE_EXTERNAL_STORAGE, and in
 * that case this call does not capture.
 */
package lib.module.cameragps.presentation

import android.Manifest
import com.helper.ads.library.core.utils.NetworkUtils

internal class CaptureOrRequestPermissionAction(private val activity: CameraGpsMainActivity) : () -> Unit {
    override fun invoke() {
        if (NetworkUtils.canWriteToStorage(activity)) {
            activity.capture()
        } else {
            activity.writeExternalStorageRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
