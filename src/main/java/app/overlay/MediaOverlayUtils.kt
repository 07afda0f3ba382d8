/*
 * Stamps a rendered info view onto a photo or a video and saves the result. For photos, the view
 * is drawn, scaled to the image width less 24dp on each side, and composited at the bottom of the
 * decoded bitmap before BitmapSaver writes it. For videos, ffprobe supplies the width and
 * duration, the scaled view is saved as an image file, and an FFmpeg overlay command writes a new
 * MP4 while progress is reported. FFmpeg's Config callbacks and last command output are
 * process-wide, so the probes and the encode run one after another, and the statistics callback is
 * cleared after each encode.
 */
package app.overlay

import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.LogLevel
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.Config
import com.helper.ads.library.core.utils.BitmapSaver
import com.helper.ads.library.core.utils.FileUtils
import com.helper.ads.library.core.utils.SaveResult
import com.helper.ads.library.core.utils.getFilePathFromUri
import model.MediaType
import model.VideoSaveState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.module.cameragps.R

object MediaOverlayUtils {

	val dateTimeFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault())

	val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

	val timeFormat = SimpleDateFormat(" hh:mm aa", Locale.getDefault())

	/**
	 * Gives the timestamped names of both saved photos and output videos.
	 */
	val fileNameFormat = SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS", Locale.getDefault())

	/**
	 * Truncates to degrees, minutes and whole seconds, e.g. 12.3456 gives 12°20'44" and -12.3456
	 * gives -12°20'44".
	 */
	fun formatCoordinate(coordinate: Double): String {
		val sign = if (coordinate < 0) "-" else ""
		val coord = Math.abs(coordinate)
		val degrees = coord.toInt()
		// The fractional degrees are carried into minutes, e.g. 0.3456 * 60 = 20.736, so minutes
		// is 20 and seconds is 0.736 * 60 = 44.16.
		val minutes = ((coord - degrees) * 60).toInt()
		val seconds = ((coord - degrees) * 60 - minutes) * 60
		return "$sign$degrees°$minutes'${seconds.toInt()}\""
	}

	/**
	 * Draws the view at its laid-out size, then scales it to imageWidth less 24dp on each side,
	 * keeping the aspect ratio. For example, imageWidth 1080 at density 3 gives padding 72 and
	 * target width 936, so a 540x200 view scales by 1.733 to 936x346. The padding uses the system
	 * display density, not the image's. The view must already be laid out with a non-zero size.
	 */
	private fun captureScaledBitmap(view: View, imageWidth: Int): Bitmap {
		val paddingDp = 24f
		val paddingPx =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, Resources.getSystem().displayMetrics)
		val viewWidth = imageWidth - paddingPx.toInt() * 2
		val originalViewWidth = view.width.toFloat()
		val scaledFactor = viewWidth.toFloat() / originalViewWidth

		val viewHeight = scaledFactor * view.height.toFloat()

		return createBitmap(view.width, view.height).apply {
			val canvas = Canvas(this)
			view.draw(canvas)
		}.let {
			it.scale(viewWidth, viewHeight.toInt())
		}
	}

	/**
	 * Returns null when the URI can't be resolved to a path. Only the exact lowercase extensions
	 * "jpg" and "mp4" are recognised.
	 */
	fun getMediaType(context: Context, uri: Uri): MediaType? {
		val file = File(uri.getFilePathFromUri(context) ?: return null)
		return when (file.extension) {
			"jpg" -> MediaType.PHOTO
			"mp4" -> MediaType.VIDEO
			else -> null
		}
	}

	/**
	 * Accepts "png" as well as "jpg" as a photo.
	 */
	fun getMediaTypeFromFile(file: File): MediaType? {
		val extension = file.extension
		return when {
			arrayOf("jpg", "png").contains(extension) -> MediaType.PHOTO
			listOf("mp4").contains(extension) -> MediaType.VIDEO
			else -> null
		}
	}

	/**
	 * Asks for the first video stream as bare CSV, so the output reads like "1920,1080" and
	 * becomes Pair(1920, 1080). A non-zero return code or output that doesn't give exactly two
	 * integers gives (0, 0).
	 */
	private fun getVideoDimensions(videoPath: String): Pair<Int, Int> {
		val result = FFprobe.execute(
			arrayOf(
				"-v", "error",
				"-select_streams", "v:0",
				"-show_entries", "stream=width,height",
				"-of", "csv=p=0",
				videoPath
			)
		)
		if (result != Config.RETURN_CODE_SUCCESS) {
			Log.e("FFprobe", "Failed to get video dimensions. Return code: $result")
			return Pair(0, 0)
		}

		// Reads the global last command output, so no other FFmpeg or FFprobe command may run
		// between the probe and this line.
		val resolutionOutput = Config.getLastCommandOutput().trim()
		val resolutionParts = resolutionOutput.split(",").mapNotNull { it.trim().toIntOrNull() }

		return if (resolutionParts.size == 2) {
			Pair(resolutionParts[0], resolutionParts[1])
		} else {
			Log.e("FFprobe", "Failed to get video dimensions. Return code: $result")
			Pair(0, 0)
		}
	}

	/**
	 * With nokey and no wrappers, the output is just seconds, e.g. "12.345000" gives 12.345.
	 * Failure or unparsable output gives 0.0, which turns off progress reporting in the statistics
	 * callback.
	 */
	private fun getVideoDuration(videoPath: String): Double {
		val result = FFprobe.execute(
			arrayOf(
				"-v", "error", // Hata loglarını göster
				"-select_streams", "v:0",
				"-show_entries", "format=duration", // Video süresini al
				"-of", "default=noprint_wrappers=1:nokey=1", // Sadece süreyi döndür
				videoPath
			)
		)

		return if (result == Config.RETURN_CODE_SUCCESS) {
			val durationOutput = Config.getLastCommandOutput().trim()
			Log.i(TAG, "Video süresi: $durationOutput saniye")
			// Saniye cinsinden süreyi double olarak döndür
			durationOutput.toDoubleOrNull() ?: 0.0
		} else {
			Log.e(TAG, "FFprobe komutu başarısız oldu. Return code: $result")
			0.0
		}
	}

	private const val TAG = "mobile-ffmpeg"

	suspend fun addOverlayToPhoto(
		context: Context,
		uri: Uri,
		view: View,
	): SaveResult {
		val originalBitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
		// Sizing the overlay from the decoded width keeps it inside the photo with equal side
		// margins.
		val scaledViewBitmap = captureScaledBitmap(view, originalBitmap.width)

		val overlayBitmap = originalBitmap.overlayBitmap(scaledViewBitmap)
		return BitmapSaver.saveBitmap(overlayBitmap, context, R.string.camera_gps_module_name, fileNameFormat.format(System.currentTimeMillis()))
	}

	suspend fun addOverlayToVideo(
		context: Context,
		lifecycleOwner: LifecycleOwner,
		videoUri: Uri,
		view: View,
		onProgress: ((Int) -> Unit)?,
	): Deferred<VideoSaveState> {
		// The work runs in the owner's lifecycleScope, and the Deferred is returned at once. If
		// the lifecycle ends, the job is cancelled, which reaches FFmpeg.cancel through
		// invokeOnCancellation.
		return lifecycleOwner.lifecycleScope.async {
			val videoPath = videoUri.getFilePathFromUri(context)
				?: return@async VideoSaveState.Error(R.string.camera_gps_error_video_uri_is_not_valid)
			val videoFile = File(videoPath)

			// Only the width is needed, because the overlay height follows from the view's aspect
			// ratio.
			val (width, _) = getVideoDimensions(videoFile.absolutePath)
			// A failed probe gives width 0, which can't size the overlay.
			if (width <= 0) return@async VideoSaveState.Error(R.string.camera_gps_error_ffpmeg_process_failed)
			val scaledViewBitmap = captureScaledBitmap(view, width)
			// FFmpeg reads the overlay as a second input, so the bitmap must first exist as a
			// file.
			val overlayImageResult = BitmapSaver.saveBitmap(scaledViewBitmap, context, R.string.camera_gps_module_name)
			if (overlayImageResult !is SaveResult.Success) return@async VideoSaveState.Error(R.string.camera_gps_error_info_view_could_not_saved)

			val overlayImageFile = overlayImageResult.file
				?: return@async VideoSaveState.Error(R.string.camera_gps_error_info_view_could_not_saved)

			val tempVideoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
				?: return@async VideoSaveState.Error(R.string.camera_gps_error_folder_could_not_created_in_movies_directory)
			val tempDir = FileUtils.getOrCreateDirectory(tempVideoDir, "CameraGps")
			// A failed Result returns its error directly, and a successful null gives a separate
			// error.
			val tempVideoFile = FileUtils.createFile(
				File(tempDir, "${fileNameFormat.format(System.currentTimeMillis())}.mp4")
			).onFailure {
				return@async VideoSaveState.Error(R.string.camera_gps_error_target_file_could_not_created_in_folder)
			}.getOrNull() ?: return@async VideoSaveState.Error(R.string.camera_gps_error_target_file_is_not_valid)

			// The command overwrites the output (-y), centres the overlay horizontally, places it
			// 60 px above the bottom edge, and copies the audio. For example, a 1920x1080 video
			// with a 1776x300 overlay puts it at x = 72, y = 720.
			val command = arrayOf(
				"-y",
				"-i",
				videoFile.absolutePath,
				"-i",
				overlayImageFile.absolutePath, // Üzerine bindirilecek resim
				"-filter_complex",
				"[1:v]scale=${scaledViewBitmap.width}:${scaledViewBitmap.height}[overlay_scaled];" + // Resmi küçült
						"[0:v][overlay_scaled]overlay=(main_w-overlay_w)/2:main_h-overlay_h-60",  // Ortala ve alta 60 piksel yukarı kaydır
				"-c:a",
				"copy",
				tempVideoFile.absolutePath
			)

			// The duration is probed after the dimensions because both probes read the shared last
			// output.
			val totalDuration = getVideoDuration(videoFile.absolutePath)

			Config.enableStatisticsCallback {
				if (totalDuration > 0) {
					// it.time is in milliseconds, so 6000 ms of a 12 s video gives (6.0 / 12) *
					// 100 = 50%.
					val progress = (it.time / 1000.0) / totalDuration * 100
					onProgress?.invoke(progress.toInt())
					Log.d(TAG, "Progress: ${progress.toInt()}%")
				}
				Log.d(
					TAG,
					"frame: ${it.frame}, time: ${it.time}, size: ${it.size}, bitrate: ${it.bitrate}, speed: ${it.speed}"
				)
			}

			// The finally block removes the global statistics callback on success, failure or
			// cancellation, so later FFmpeg runs don't report into this onProgress.
			try {
			suspendCancellableCoroutine<VideoSaveState> { continuation ->
				continuation.invokeOnCancellation {
					FFmpeg.cancel()
				}

				Config.setLogLevel(LogLevel.AV_LOG_INFO)
				// Forwards every FFmpeg log line at info level or above to Logcat.
				Config.enableLogCallback { log ->
					Log.d(TAG, log.message)
				}

				// FFmpeg işlemini çalıştırma ve callback ile durum yönetimi
				FFmpeg.executeAsync(
					command,
					object : ExecuteCallback {
						@SuppressLint("UseKtx")
						override fun onComplete(executionId: Long, returnCode: Int) {
							// The overlay image file is deleted whatever the outcome; on success the
							// source video too, so only the output video remains.
							overlayImageFile.delete()
							// On success, the source video is removed and the output is exposed
							// through FileProvider. The authority packageName + ".provider" must
							// match a provider the app declares.
							if (returnCode == Config.RETURN_CODE_SUCCESS) {
								videoFile.delete()
								val contentUri = FileProvider.getUriForFile(
									context, context.packageName + ".provider", tempVideoFile
								)
								continuation.resume(VideoSaveState.Saved(contentUri))
								Log.i(TAG, "FFmpeg işlemi başarıyla tamamlandı.")
							} else if (returnCode == Config.RETURN_CODE_CANCEL) {
								continuation.resume(VideoSaveState.Error(R.string.camera_gps_error_ffpmeg_process_canceled))
								Log.i(TAG, "FFmpeg işlemi iptal edildi.")
							} else {
								continuation.resume(VideoSaveState.Error(R.string.camera_gps_error_ffpmeg_process_failed))
								Log.e(TAG, String.format("FFmpeg logları: %s", Config.getLastCommandOutput()))
								Log.i(
									TAG,
									String.format("FFmpeg işlemi başarısız oldu. Return code: %d", returnCode)
								)
							}
						}
					})
			}
			} finally {
				Config.enableStatisticsCallback(null)
			}
		}
	}

	/**
	 * Builds a new bitmap of the same size, using ARGB_8888 when the source has no config. The
	 * source is drawn first, then the overlay, inset 24dp from the left and bottom. For example, a
	 * height of 3000, an overlay height of 400 and padding of 72 give y = 2528. Because
	 * captureScaledBitmap removes the same padding from both sides, the overlay ends up
	 * horizontally centred.
	 */
	private fun Bitmap.overlayBitmap(overlay: Bitmap): Bitmap {
		val result = createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
		val canvas = Canvas(result)
		val paint = Paint()

		// Ana bitmap'i çiz
		canvas.drawBitmap(this, 0f, 0f, paint)

		// Alt bitmap'i çiz
		val paddingDp = 24f
		val paddingPx =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, Resources.getSystem().displayMetrics)
		canvas.drawBitmap(overlay, paddingPx, this.height - (overlay.height + paddingPx), paint)

		return result
	}
}
