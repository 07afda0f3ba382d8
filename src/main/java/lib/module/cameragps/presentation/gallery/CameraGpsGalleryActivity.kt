/*
 * Shows saved photos and videos in a three-column grid and lets the user open, select and delete
 * them. The view model's gallery items feed the adapter and also choose between the grid and the
 * empty layout. The adapter reports taps to openItem and selection changes to the delete button's
 * visibility. The media type and config keys come from the intent built by start, and the config
 * keys are passed on when the user goes to take a photo or video.
 */
package lib.module.cameragps.presentation.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.overlay.MediaOverlayUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsActivityGalleryBinding
import lib.module.cameragps.domain.model.GalleryItem
import lib.module.cameragps.presentation.CameraGpsMainActivity
import lib.module.cameragps.presentation.adapter.CameraGpsGalleryAdapter
import model.MediaType

/**
 * Grid of the saved photos and videos. A tap opens an item in a viewer; a long press starts
 * multi-selection, whose checked items the trash button deletes.
 */
class CameraGpsGalleryActivity :
    BaseActivity<CameraGpsActivityGalleryBinding>(CameraGpsActivityGalleryBinding::inflate) {

    private val viewModel: CameraGpsGalleryViewModel by viewModels()

    /**
     * Lazy and nullable: null when the intent has no extras or no ConfigKeys under its key.
     */
    private val configKeys: ConfigKeys? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.getExtraKey(), ConfigKeys::class.java) }
    }

    /** The kind of media the caller was showing; it picks the empty-state texts. */
    private val mediaType: MediaType? by lazy {
        // A missing extra gives null, which the texts below treat like images.
        IntentCompat.getSerializableExtra(intent, KEY_MEDIA_TYPE, MediaType::class.java)
    }

    /**
     * The selection callback shows the delete button only while multi-selection is on.
     */
    private val adapter by lazy {
        CameraGpsGalleryAdapter(
            itemNormalClick = ::openItem,
            itemMultipleClick = { _, isMultipleSelectionEnable ->
                binding.imgDelete.visibility = if (isMultipleSelectionEnable) View.VISIBLE else View.GONE
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // Only MediaType.VIDEO picks the video texts; any other value, or null, gets the image
        // texts.
        val video = mediaType == MediaType.VIDEO
        binding.txtNoContentTitle.setText(if (video) R.string.camera_gps_no_videos_title else R.string.camera_gps_no_images_title)
        binding.txtNoContentDesc.setText(if (video) R.string.camera_gps_no_videos_desc else R.string.camera_gps_no_images_desc)
        binding.btnTakePhoto.setText(if (video) R.string.camera_gps_take_video else R.string.camera_gps_take_photo)

        viewModel.galleryItemsState.observe(this) { items ->
            adapter.submitList(items)
            // The switcher is set by the child's index, so this does not depend on the order of
            // its children. An empty list shows layoutEmpty.
            binding.switcher.displayedChild =
                binding.switcher.indexOfChild(if (items.isEmpty()) binding.layoutEmpty else binding.recycler)
        }
        binding.imgDelete.setOnClickListener {
            // The callback posts to the main dispatcher, so the adapter leaves selection mode on
            // the UI thread after deletion, whatever thread the callback runs on.
            viewModel.deleteGalleryItems(adapter.getCheckedItems()) {
                lifecycleScope.launch(Dispatchers.Main) { adapter.disableSelectionMode() }
            }
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnTakePhoto.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP reuses a CameraGpsMainActivity already in the task instead
            // of stacking a new one, and this gallery then finishes.
            startActivity(
                CameraGpsMainActivity.createIntent(this, configKeys)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            finish()
        }
    }

    private fun openItem(item: GalleryItem) {
        // The authority is the package name plus .provider, so it must match the app's declared
        // FileProvider. The content URI, with the read grant below, lets the viewer open the file.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", item.file)
        // Anything not detected as video is opened as an image.
        val type = if (MediaOverlayUtils.getMediaTypeFromFile(item.file) == MediaType.VIDEO) "video/*" else "image/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starts only when some app can handle the URI and type; otherwise the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    companion object {
        private const val KEY_MEDIA_TYPE = "KEY_MEDIA_TYPE"

        /**
         * Puts the media type and config keys in the extras that mediaType and configKeys read
         * back.
         */
        fun start(activity: Activity, type: MediaType?, configKeys: ConfigKeys?) {
            activity.startActivity(
                Intent(activity, CameraGpsGalleryActivity::class.java).apply {
                    putExtra(KEY_MEDIA_TYPE, type)
                    putExtra(ConfigKeys.getExtraKey(), configKeys)
                }
            )
        }
    }
}
