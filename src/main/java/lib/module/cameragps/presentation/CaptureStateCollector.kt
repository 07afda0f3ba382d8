/*
 * Applies each capture state to the camera screen. Record start hides the gallery and switch
 * buttons and shows the duration panel. Record end restores the tabs and resets the duration, and
 * a successful result opens the preview. Progress refreshes the elapsed time.
 */
package lib.module.cameragps.presentation

import android.util.Log
import android.view.View
import capture.CaptureState
import com.helper.ads.library.core.utils.switchTo
import lib.module.cameragps.helper.CameraOperations

internal fun invokeCaptureState(
    activity: CameraGpsMainActivity,
    captureState: CaptureState,
) {
    // The shutter button is enabled again on every state, including each progress update.
    activity.binding.btnTakePhotoOrVideo.isEnabled = true
    when (captureState) {
        is CaptureState.CaptureRecordStart -> {
            // Set here and cleared on record end, so the flag mirrors whether a recording is
            // running.
            activity.isCaptureStarted = true
            activity.binding.switcher.switchTo(
                activity.binding.layoutDuration
            )
            activity.binding.btnGallery.visibility = View.GONE
            activity.binding.btnSwitch.visibility = View.GONE
            Log.d("CameraGpsMainActivity", "record start")
        }

        is CaptureState.CaptureRecordEnd -> {
            activity.isCaptureStarted = false
            // The zero duration is formatted so the label reads as reset before the next
            // recording.
            val formattedDuration = CameraOperations.formatDuration(0)
            println("Duration Text:${formattedDuration}")
            activity.binding.txtDuration.text = formattedDuration
            activity.binding.switcher.switchTo(
                activity.binding.layoutTabs
            )
            activity.binding.btnSwitch.visibility = View.VISIBLE
            activity.binding.btnGallery.visibility = View.VISIBLE
            Log.d("CameraGpsMainActivity", "record end")
            // A failed result skips the preview. So does a success whose URI is null.
            if (captureState.uri.isSuccess) {
                captureState.uri.getOrNull()?.let { uri ->
                    activity.generateDataAndRedirectToPreview(uri)
                }
            }
        }

        is CaptureState.CaptureProgress -> {
            // The elapsed time arrives in nanoseconds and CameraOperations formats it for display.
            val formattedDuration = CameraOperations.formatDuration(captureState.captureStatus.recordedDurationNanos)
            System.out.println("Duration Text:${formattedDuration}")
            activity.binding.txtDuration.text = CameraOperations.formatDuration(captureState.captureStatus.recordedDurationNanos)
        }
    }
}
