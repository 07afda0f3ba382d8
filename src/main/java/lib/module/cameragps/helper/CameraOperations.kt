/*
 * Captures photos and videos through CameraX into a CameraGps folder under the app's internal
 * files directory. takePhoto suspends until the image is saved, then rewrites the JPEG with its
 * pixels turned by the EXIF orientation before returning the saved URI. recordVideo acts as a
 * toggle over the shared recording field: a call while a recording is active stops it, otherwise
 * it starts one and turns recorder events into CaptureState values on the returned flow.
 * formatDuration turns the recorder's nanosecond durations into mm:ss text.
 */
package lib.module.cameragps.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.helper.ads.library.core.utils.NetworkUtils
import capture.CaptureState
import app.overlay.MediaOverlayUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal object CameraOperations {
    /**
     * Recording shared across recordVideo calls; non-null means the next call stops it instead of
     * starting a new one.
     */
    private var recording: Recording? = null

    /**
     * Decodes the saved file, rotates the bitmap by the EXIF orientation and overwrites the same
     * file as a quality-100 JPEG. Any other orientation value leaves the matrix as identity, so
     * the image is only re-encoded. Only IOException is caught here.
     */
    private fun rotateImage(file: File) {
        try {
            val exif = ExifInterface(file.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }

            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            val fos = FileOutputStream(file)
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Integer division drops the sub-second part: 125_500_000_000 ns gives 125 s, which is 2
     * minutes and 5 seconds, shown as 02:05. Minutes are not wrapped into hours, so 3700 s shows
     * as 61:40.
     */
    fun formatDuration(durationNs: Long): String {
        val seconds = durationNs / 1_000_000_000
        val minutes = seconds / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", minutes, secs)
    }

    /**
     * Wraps the callback-based takePicture in a suspending call. The continuation resumes once,
     * with the saved URI as a success Result or the ImageCaptureException as a failure Result.
     */
    suspend fun takePhoto(activity: Activity, imageCapture: ImageCapture): Result<Uri?> {
        return suspendCoroutine { continuation ->

            // Create time stamped name.
            val name = MediaOverlayUtils.fileNameFormat.format(System.currentTimeMillis())
            val fileName = "$name.jpg"

            val appSpecificExternalDir =
                File(activity.filesDir, "CameraGps")

            // mkdir creates only this one level, under filesDir.
            if (!appSpecificExternalDir.exists()) {
                appSpecificExternalDir.mkdir()
            }

            val file = File(appSpecificExternalDir, fileName)
            // Create output options object which contains the file
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(activity),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        val msg = "Photo capture succeeded: ${output.savedUri}"
                        Log.d("CameraOperations", msg)
                        // Runs on the main executor before the continuation resumes, so the caller
                        // gets the URI only after the file has been rewritten.
                        rotateImage(file)
                        continuation.resume(Result.success(output.savedUri))
                    }

                    override fun onError(exc: ImageCaptureException) {
                        continuation.resume(Result.failure(exc))
                    }
                }
            )
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun recordVideo(
        activity: Activity,
        videoCapture: VideoCapture<Recorder>,
    ): Flow<CaptureState> = callbackFlow {
        // A call made while a recording exists only stops it. The flow from such a call emits
        // nothing and stays open until its collector cancels, because awaitClose waits. The
        // Finalize event of the stopped recording goes to the flow returned by the call that
        // started it.
        if (recording != null) {
            recording!!.stop()
            recording = null
        } else {
            // create and start a new recording session
            val name = MediaOverlayUtils.fileNameFormat.format(System.currentTimeMillis())
            val fileName = "$name.mp4"

            val appSpecificExternalDir =
                File(activity.filesDir, "CameraGps")

            if (!appSpecificExternalDir.exists()) {
                appSpecificExternalDir.mkdir()
            }
            val file = File(appSpecificExternalDir, fileName)

            val outputOptions =
                FileOutputOptions.Builder(file).build()

            val recordingBuilder =
                videoCapture.output.prepareRecording(activity, outputOptions)

            // Audio is added only when canRecordAudio allows it; otherwise the video is recorded
            // without sound.
            if (NetworkUtils.canRecordAudio(activity)) {
                recordingBuilder.withAudioEnabled()
            }

            // Events arrive on the main thread. Start, Status and Finalize map to
            // CaptureRecordStart, CaptureProgress and CaptureRecordEnd; other event types are
            // ignored.
            recording = recordingBuilder.start(ContextCompat.getMainExecutor(activity)) {
                when (it) {
                    is VideoRecordEvent.Start -> {
                        trySend(CaptureState.CaptureRecordStart(it.recordingStats))
                    }

                    else -> {
                        if (it is VideoRecordEvent.Finalize) {
                            if (!it.hasError()) {
                                val msg = "Video capture succeeded: ${it.outputResults.outputUri}"
                                println(msg)
                                // A successful Finalize sends the output URI with the final stats
                                // but leaves the flow open.
                                trySend(CaptureState.CaptureRecordEnd(Result.success(it.outputResults.outputUri),
                                    it.recordingStats))
                            } else {
                                // On error the recording is released and cleared, so the next call
                                // starts a new one. The failure is then sent, and closing the
                                // channel ends awaitClose and completes the flow.
                                recording?.close()
                                recording = null
                                trySend(CaptureState.CaptureRecordEnd(
                                    Result.failure(Exception("Video capture ends with error: ${it.error}")),
                                    it.recordingStats))
                                this.close()
                                println("Video capture ends with error: ${it.error}")
                            }

                        } else if (it is VideoRecordEvent.Status) {
                            trySend(CaptureState.CaptureProgress(it.recordingStats))
                        }
                    }
                }
            }
        }
        // Keeps the callbackFlow alive so the recording listener can keep sending events after
        // this block returns.
        awaitClose()
    }
}
