/*
 * Follows the capture flow after the camera. A preview built from a DBDataModel record stores it
 * on Next and starts the result screen, which shows the record's address and weather in its info
 * card. Save on the result screen publishes a photo to the MediaStore or a video to the public
 * movies folder, then opens it in a viewer. capturedPhoto writes a real JPEG and the video test
 * writes a minimal box header, so the screens get readable media without a camera. texts gathers
 * every TextView string under a view, which lets tests wait for card text whatever the card's
 * layout.
 */
package lib.module.cameragps

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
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
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

/** Preview -> Next (record stored) -> Result with the info card; the gallery of saved media. */
@RunWith(RobolectricTestRunner::class)
class CameraGpsResultFlowTest {

    /**
     * Always the same path, so each call overwrites the previous file; ImageIO writes a blank
     * 640x480 JPEG on the JVM.
     */
    private fun capturedPhoto(): File = File(app.filesDir, "CameraGps/2026-01-01-10-00-00-000.jpg").apply {
        parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", this)
    }

    /**
     * Walks the view tree depth first in child order; any view that is neither TextView nor
     * ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nextStoresTheRecordAndResultShowsItsCard() {
        // id is 0 before storage. After Next, the stored copy must have a positive id and
        // otherwise equal the record, so every other field round-trips unchanged.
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
        // Polls until the address text shows, because the card is filled only after further work
        // on the looper.
        idleUntil { "Sultanahmet, Istanbul" in texts(result.findViewById<View>(R.id.layout_info)) }
        assertTrue(texts(result.findViewById<View>(R.id.layout_info)).any { "20°" in it })
    }

    /** A viewer app for [mimeType], so the Result screen's ACTION_VIEW resolves. */
    private fun installViewer(mimeType: String) {
        // Registers a fake activity with an ACTION_VIEW filter in the default category for the
        // MIME type, so intent resolution finds a viewer.
        val viewer = android.content.ComponentName("viewer", "viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(mimeType)
        })
    }

    /** Opens the Result screen on [media] as the Preview's Next does, presses Save and returns the viewer intent. */
    private fun saveFromResult(media: File): Intent {
        // id 1 gives the record a database id, as a record handed on by Next would have.
        val record = DBDataModel(
            1, Uri.fromFile(media).toString(), "Sultanahmet, Istanbul", 41.0082, 28.9784,
            "20°", "clear sky", System.currentTimeMillis(), InformationType.ADDRESS_WEATHER.id
        )
        val result = Robolectric.buildActivity(
            CameraGpsResultActivity::class.java,
            Intent(app, CameraGpsResultActivity::class.java).putExtra(CameraGpsResultActivity.KEY_DB_DATA, record)
        ).setup().get()
        idleUntil { "Sultanahmet, Istanbul" in texts(result.findViewById<View>(R.id.layout_info)) }
        result.findViewById<View>(R.id.btn_save).performClick()
        var opened: Intent? = null
        // Asserting on idleUntil's result makes a timeout fail here, not later at opened!!.
        assertTrue(idleUntil { shadowOf(result).nextStartedActivity?.also { opened = it } != null })
        return opened!!
    }

    @Test
    fun savePutsThePhotoWithItsCardIntoTheMediaStoreAndOpensIt() {
        installViewer("image/*")

        val opened = saveFromResult(capturedPhoto())

        val columns = arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING, MediaStore.MediaColumns.DATA)
        app.contentResolver.query(opened.data!!, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The row must sit under Pictures/CameraGps with IS_PENDING 0, meaning the write is
            // finished, and its DATA path must name a non-empty file.
            assertEquals("Pictures/CameraGps", it.getString(0))
            assertEquals(0, it.getInt(1))
            assertTrue(File(it.getString(2)).length() > 0)
        }
    }

    @Test
    fun saveOfARecordedVideoWritesItThroughFfmpegIntoMovies() {
        installViewer("video/*")
        @Suppress("DEPRECATION")
        val movies = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "CameraGps")
        // On a device the public folders lie in external storage (FileProvider's external-path); Robolectric splits them.
        ShadowEnvironment.setExternalStorageDirectory(movies.parentFile!!.parentFile!!.toPath())
        // Each box is a 4-byte big-endian size that counts the 8 header bytes, then a 4-character
        // type, then the body; a 20-byte body gives size 28.
        fun box(type: String, body: ByteArray) =
            ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        // The header boxes a 640x480, 2 s recording starts with: movie header and one track header.
        val header = box("moov", box("mvhd", ByteBuffer.allocate(20).putInt(12, 1000).putInt(16, 2000).array()) +
            box("trak", box("tkhd", ByteBuffer.allocate(84).putInt(76, 640 shl 16).putInt(80, 480 shl 16).array())))
        // The capture file holds only the header bytes, which the saved file must reproduce
        // exactly.
        val recorded = File(app.filesDir, "CameraGps/2026-01-01-10-00-00-000.mp4").apply { parentFile!!.mkdirs(); writeBytes(header) }

        val opened = saveFromResult(recorded)

        assertEquals("video/*", opened.type)
        // The viewer gets a FileProvider URI under the app's provider authority. The file it names
        // in the movies folder must match the header byte for byte, and the original capture must
        // be gone.
        assertEquals("${app.packageName}.provider", opened.data!!.authority)
        assertEquals(header.toList(), File(movies, opened.data!!.lastPathSegment!!).readBytes().toList())
        assertTrue("the capture gives way to the saved video", !recorded.exists())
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
        // Passes only if the adapter lists both files within idleUntil's wait.
        assertTrue(idleUntil { recycler.adapter?.itemCount == 2 })
    }
}
