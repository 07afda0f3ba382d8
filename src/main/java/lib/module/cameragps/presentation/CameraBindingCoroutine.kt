/*
 * Turns camera state updates into CameraX use cases held on the activity. An Idle state builds a
 * 16:9 preview and attaches it to the view finder. A Bound state first requests a permission, then
 * clears every bound use case and binds that preview with either a photo or a video use case to
 * the activity's lifecycle. An Error state shows the exception message. Bound reads the
 * cameraPreview that Idle stored, so Idle is expected to arrive first.
 */
package lib.module.cameragps.presentation

import android.util.Log
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import model.CameraOutput
import model.MediaType as CaptureMode

internal class CameraBindingCoroutine(
    private val activity: CameraGpsMainActivity,
) {
    /**
     * On Bound, permissionHelper.apply runs CameraPermissionRequestAction with the helper as its
     * argument. Calling unbindAll before binding means a switch of mode or camera selector leaves
     * only the preview and one capture use case bound.
     */
    suspend fun handleCameraState(cameraState: CameraOutput) {
        if (cameraState == CameraOutput.Idle) {
            // This only builds the preview. It reaches a camera only when a later Bound state
            // binds it.
            activity.cameraPreview =
                Preview
                    .Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .build()
                    .apply { setSurfaceProvider(activity.binding.viewFinder.surfaceProvider) }
        } else if (cameraState is CameraOutput.Bound) {
            // Request the permission through the helper
            activity.permissionHelper.apply(CameraPermissionRequestAction(activity))
            // ALWAYS unbind existing use cases first
            cameraState.cameraProvider.unbindAll()
            // Bind use cases based on mode
            when (cameraState.captureMode) {
                CaptureMode.PHOTO -> {
                    try {
                        // Create ImageCapture use case
                        activity.imageCapture =
                            ImageCapture
                                .Builder()
                                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                                .build()
                        // If cameraPreview is still null because no Idle state was handled, the
                        // `!!` throws a NullPointerException. That exception lands in the catch
                        // below, as does any failure of CameraX to bind this combination.
                        cameraState.cameraProvider.bindToLifecycle(activity, cameraState.cameraSelector, activity.cameraPreview!!, activity.imageCapture!!)
                    } catch (_: Exception) {
                        // In the photo branch a failure only shows this toast. The exception
                        // itself is dropped.
                        Toast.makeText(activity, "Use case binding failed", Toast.LENGTH_SHORT).show()
                    }
                }

                CaptureMode.VIDEO -> {
                    try {
                        // Initialize the Recorder and VideoCapture
                        activity.recorder =
                            Recorder
                                .Builder()
                                .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                                .build()
                        // The video use case writes through the same Recorder instance that is
                        // kept in activity.recorder.
                        activity.videoCapture = VideoCapture.withOutput(activity.recorder!!)
                        // This is the same preview instance that the photo branch uses. Because
                        // unbindAll released it above, it can be bound again together with the
                        // video use case.
                        cameraState.cameraProvider.bindToLifecycle(activity, cameraState.cameraSelector, activity.cameraPreview!!, activity.videoCapture!!)
                    } catch (e: Exception) {
                        // A video binding failure is logged and reported by toast.
                        Log.e("CameraGpsMainActivity", "Use case binding failed", e)
                        Toast.makeText(activity, "Use case binding failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (cameraState is CameraOutput.Error) {
            // The toast shows the message of the exception carried by the Error state.
            Toast.makeText(activity, cameraState.exception.message, Toast.LENGTH_SHORT).show()
        }
        // Every state is printed, including states that match none of the branches above.
        println("${cameraState.toString()}")
    }
}
