/*
 * Checks two rules of the camera GPS overlay code under Robolectric. A coordinate is written as
 * degrees, minutes and seconds with one leading sign. A file with no video inside ends the overlay
 * task in an error state instead of crashing.
 */
package lib.module.cameragps

import android.view.View
import androidx.activity.ComponentActivity
import app.overlay.MediaOverlayUtils
import kotlinx.coroutines.runBlocking
import model.VideoSaveState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraGpsRulesTest {

    @Test
    fun coordinatesSouthAndWestKeepOneSign() {
        // 12.3456° gives 12°, then 0.3456 × 60 = 20.736, so 20', then 0.736 × 60 ≈ 44.2, so 44".
        assertEquals("12°20'44\"", MediaOverlayUtils.formatCoordinate(12.3456))
        // The minus sign appears once, before the degrees, and the minutes and seconds stay
        // unsigned.
        assertEquals("-12°20'44\"", MediaOverlayUtils.formatCoordinate(-12.3456))
    }

    @Test
    fun videoThatCannotBeProbedEndsInAnErrorNotACrash() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Plain text under a video file name, so probing it has to fail.
        val notAVideo = File(activity.filesDir, "broken.mp4").apply { writeText("no boxes here") }
        val state = runBlocking {
            MediaOverlayUtils.addOverlayToVideo(activity, activity, android.net.Uri.fromFile(notAVideo), View(activity), null)
        }
        // The deferred may finish on a background dispatcher, so the main looper is pumped until
        // it completes. The Boolean from idleUntil is ignored, and await below then gives the
        // result.
        CameraGpsTestSupport.idleUntil(5_000) { state.isCompleted }
        assertEquals(VideoSaveState.Error(R.string.camera_gps_error_ffpmeg_process_failed), runBlocking { state.await() })
    }
}
