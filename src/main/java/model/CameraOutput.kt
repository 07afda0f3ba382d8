package model

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

/** State of the camera provider as the camera screen binds it. */
sealed class CameraOutput {
    /** No provider yet: the preview use case is built. */
    data object Idle : CameraOutput()

    /** A provider to bind with the given camera and mode. */
    data class Bound(
        val cameraProvider: ProcessCameraProvider,
        val cameraSelector: CameraSelector,
        val captureMode: MediaType,
    ) : CameraOutput()

    data class Error(val exception: Throwable) : CameraOutput()
}

/** Outcome of drawing the info card onto a video. */
sealed class VideoSaveState {
    data class Saved(val uri: android.net.Uri) : VideoSaveState()
    data class Error(@androidx.annotation.StringRes val messageRes: Int) : VideoSaveState()
}
