/*
 * Handles the write-storage permission. When the system would not show a rationale, a dialog that
 * cannot be cancelled offers two choices: open the app settings, or continue. When a rationale is
 * available, it does nothing at all. Continuing only dismisses the dialog, with no further action.
 */
package lib.module.cameragps.presentation

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import com.helper.ads.library.core.utils.ContextIntents
import lib.module.cameragps.R

internal class StoragePermissionDialog(private val activity: CameraGpsMainActivity) : () -> Unit {
    override fun invoke() {
        // Only the no-rationale case shows anything. The rationale case falls through silently.
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE).not()) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.camera_gps_write_storage_permission)
                .setCancelable(false)
                .setMessage(R.string.camera_gps_you_should_give_write_storage_permission)
                .setPositiveButton(R.string.camera_gps_okay) { dialog, _ ->
                    openAppSettingsForStorage(activity, dialog)
                }
                .setNegativeButton(R.string.camera_gps_continue) { dialog, _ ->
                    dismissDialog(dialog)
                }.show()
        }
    }

    private fun openAppSettingsForStorage(activity: CameraGpsMainActivity, dialog: DialogInterface) {
        dialog.dismiss()
        // The dialog is dismissed first, so it is gone when the user returns from settings.
        val i = ContextIntents.appSettingsIntent(activity)
        activity.startActivity(i)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
