/*
 * Handles the audio-recording permission before video capture. When the system would not show a
 * rationale, a dialog that cannot be cancelled offers two choices: open the app settings, or
 * continue. Continue records anyway. When a rationale is available, capture starts at once. Both
 * buttons dismiss the dialog before they act.
 */
package lib.module.cameragps.presentation

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import com.helper.ads.library.core.utils.ContextIntents
import lib.module.cameragps.R

internal class AudioPermissionDialog(private val activity: CameraGpsMainActivity) : () -> Unit {
    override fun invoke() {
        // False here includes a permission that was permanently denied, where a new request would
        // show nothing. The user can then only be sent to settings.
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO).not()) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.camera_gps_audio_record_permission)
                .setCancelable(false)
                .setMessage(R.string.camera_gps_you_should_give_audio_record_permission)
                .setPositiveButton(R.string.camera_gps_okay) { dialog, _ ->
                    openAppSettingsForAudio(activity, dialog)
                }
                .setNegativeButton(R.string.camera_gps_continue) { dialog, _ ->
                    captureVideoAfterDismiss(activity, dialog)
                }.show()
        } else {
            // With a rationale available, recording proceeds without any prompt.
            activity.captureVideo()
        }
    }

    private fun openAppSettingsForAudio(activity: CameraGpsMainActivity, dialog: DialogInterface) {
        dialog.dismiss()
        val i = ContextIntents.appSettingsIntent(activity)
        activity.startActivity(i)
    }

    private fun captureVideoAfterDismiss(activity: CameraGpsMainActivity, dialog: DialogInterface) {
        dialog.dismiss()
        // Continue starts capture even though audio permission is still missing.
        activity.captureVideo()
    }
}
