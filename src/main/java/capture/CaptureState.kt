package capture

import android.net.Uri
import androidx.camera.video.RecordingStats

/** Events of a video recording, as the camera screen shows them. */
sealed class CaptureState {
    data class CaptureRecordStart(val captureStatus: RecordingStats) : CaptureState()
    data class CaptureProgress(val captureStatus: RecordingStats) : CaptureState()
    data class CaptureRecordEnd(val uri: Result<Uri>, val captureStatus: RecordingStats) : CaptureState()
}
