package lib.module.cameragps

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import lib.module.cameragps.CameraGpsTestSupport.app
import lib.module.cameragps.CameraGpsTestSupport.idleUntil
import lib.module.cameragps.domain.model.DBDataModel
import lib.module.cameragps.presentation.gallery.CameraGpsGalleryActivity
import lib.module.cameragps.presentation.steps.CameraGpsPreviewActivity
import lib.module.cameragps.presentation.steps.CameraGpsResultActivity
import model.InformationType
import model.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Preview -> Next (record stored) -> Result with the info card; the gallery of saved media. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraGpsResultFlowTest {

    private fun capturedPhoto(): File = File(app.filesDir, "CameraGps/2026-01-01-10-00-00-000.jpg").apply {
        parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nextStoresTheRecordAndResultShowsItsCard() {
        val record = DBDataModel(
            0, Uri.fromFile(capturedPhoto()).toString(), "Sultanahmet, Istanbul", 41.0082, 28.9784,
            "20°", "clear sky", System.currentTimeMillis(), InformationType.ADDRESS_WEATHER.id
        )
        val preview = Robolectric.buildActivity(
            CameraGpsPreviewActivity::class.java,
            Intent(app, CameraGpsPreviewActivity::class.java).putExtra(CameraGpsPreviewActivity.KEY_LAST_KNOWN_DATA, record)
        ).setup().get()
        preview.findViewById<View>(R.id.btn_next).performClick()
        var resultIntent: Intent? = null
        idleUntil { shadowOf(preview).nextStartedActivity?.also { resultIntent = it } != null }
        val stored = BundleCompat.getParcelable(resultIntent!!.extras!!, CameraGpsResultActivity.KEY_DB_DATA, DBDataModel::class.java)!!
        assertTrue("stored with a database id", stored.id > 0)
        assertEquals(record.copy(id = stored.id), stored)

        val result = Robolectric.buildActivity(CameraGpsResultActivity::class.java, resultIntent).setup().get()
        idleUntil { "Sultanahmet, Istanbul" in texts(result.findViewById<View>(R.id.layout_info)) }
        assertTrue(texts(result.findViewById<View>(R.id.layout_info)).any { "20°" in it })
    }

    @Test
    fun galleryListsSavedPhotosAndVideos() {
        @Suppress("DEPRECATION")
        listOf(Environment.DIRECTORY_PICTURES to "a.jpg", Environment.DIRECTORY_MOVIES to "b.mp4").forEach { (folder, name) ->
            File(File(Environment.getExternalStoragePublicDirectory(folder), "CameraGps").apply { mkdirs() }, name).writeText("x")
        }
        val gallery = Robolectric.buildActivity(
            CameraGpsGalleryActivity::class.java,
            Intent(app, CameraGpsGalleryActivity::class.java).putExtra("KEY_MEDIA_TYPE", MediaType.PHOTO)
        ).setup().get()
        val recycler = gallery.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(idleUntil { recycler.adapter?.itemCount == 2 })
    }
}
