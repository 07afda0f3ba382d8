/*
 * Shows a saved GPS capture and lets the user save, share, open the gallery or go back. The
 * capture comes in as a parcelable extra set by start. onCreate stores it in the view model as
 * lastKnownData and loads its uri into the preview with Glide. An information overlay fragment is
 * picked from the display state flow and kept in informationFragment. Save and share both ask that
 * fragment to generate output through a callback that gives a SaveResult and a capture type: a
 * successful save opens a viewer for the uri, and a successful share opens a chooser.
 */
package lib.module.cameragps.presentation.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.overlay.MediaOverlayUtils
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.SaveResult
import com.module.librarybaseui.ui.BaseActivity
import model.MediaType as CaptureType
import model.InformationType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsActivityResultBinding
import lib.module.cameragps.domain.model.DBDataModel
import lib.module.cameragps.presentation.CameraGpsViewModel
import lib.module.cameragps.presentation.gallery.CameraGpsGalleryActivity
import lib.module.cameragps.presentation.informationfragments.CameraGpsAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsBaseInformationFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.OutputGenerator
import storage.DisplayStateStore
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CameraGpsResultActivity :
    BaseActivity<CameraGpsActivityResultBinding>(CameraGpsActivityResultBinding::inflate) {

    companion object {
        /**
         * start writes the DBDataModel extra under this key and dbDataModel reads it back with the
         * same key, so the two must stay in step.
         */
        const val KEY_DB_DATA = "KEY_DB_DATA"

        /**
         * The ConfigKeys extra uses the key from ConfigKeys.CREATOR.key(), which configKeys also
         * reads, and is passed on to the gallery.
         */
        fun start(activity: Activity, dbDataModel: DBDataModel, keys: ConfigKeys?) {
            val intent = Intent(activity, CameraGpsResultActivity::class.java)
            intent.putExtra(KEY_DB_DATA, dbDataModel)
            intent.putExtra(ConfigKeys.CREATOR.key(), keys)
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use; null when there are no extras or no ConfigKeys
     * under the key.
     */
    private val configKeys: ConfigKeys? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.CREATOR.key(), ConfigKeys::class.java) }
    }

    private val viewModel: CameraGpsViewModel by viewModels()

    /**
     * Corner radius in pixels for the preview; getDimension gives a float in pixels and toInt
     * truncates, so 10.5 becomes 10.
     */
    private val dp4: Int by lazy {
        resources.getDimension(com.helper.ads.library.core.R.dimen.dp_4).toInt()
    }

    /**
     * Null when the activity was launched without the capture extra; onCreate then calls finish.
     */
    private val dbDataModel: DBDataModel? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, KEY_DB_DATA, DBDataModel::class.java) }
    }

    /**
     * Replaced on every display state emission and null before the first one, so taps on save or
     * share before then do nothing.
     */
    var informationFragment: OutputGenerator? = null

    /**
     * Builds a share chooser for uri, using the content resolver's MIME type or the wildcard type
     * when the resolver returns null; runCatching keeps a failing putExtra from stopping the
     * chooser from being built.
     */
    fun Context.sendAction(uri: Uri): Intent {
        val sendIntent = Intent()
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = contentResolver.getType(uri) ?: "*/*"
        runCatching { sendIntent.putExtra(Intent.EXTRA_STREAM, uri) }
        val chooser = Intent.createChooser(sendIntent, getString(R.string.camera_gps_share))

        // Lists the activities that resolve the chooser intent, with MATCH_DEFAULT_ONLY limiting
        // them to those that accept the default category.
        val resInfoList: List<ResolveInfo> =
            packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        // Let every app offered by the chooser read and write the shared file.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        return chooser
    }

    private fun viewImage(uri: Uri?) {
        val mediaIntent = Intent()
        mediaIntent.action = Intent.ACTION_VIEW
        mediaIntent.setDataAndType(uri, "image/*")
        mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (mediaIntent.resolveActivity(packageManager) != null) {
            startActivity(mediaIntent)
        }
    }

    private fun viewVideo(uri: Uri?) {
        val mediaIntent = Intent()
        mediaIntent.action = Intent.ACTION_VIEW
        mediaIntent.setDataAndType(uri, "video/*")
        mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (mediaIntent.resolveActivity(packageManager) != null) {
            startActivity(mediaIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The capture is stored in the view model before the overlay fragment is created further
        // down.
        viewModel.lastKnownData = dbDataModel

        binding.btnSave.setOnClickListener {
            // The capture type picks the viewer: PHOTO opens an image viewer, VIDEO opens a video
            // viewer, and any other type falls to else and is ignored.
            informationFragment?.generateOutput { output, captureType ->
                when (captureType) {
                    CaptureType.PHOTO -> {
                        when (output) {
                            is SaveResult.Failure -> {
                                Toast.makeText(
                                    this,
                                    com.helper.ads.library.core.R.string.library_core_save_failed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            // A cancelled save shows no message.
                            SaveResult.Cancelled -> {}
                            is SaveResult.Success -> {
                                viewImage(output.uri)
                            }
                        }
                    }
                    CaptureType.VIDEO ->  {
                        when (output) {
                            is SaveResult.Failure -> {
                                Toast.makeText(
                                    this,
                                    com.helper.ads.library.core.R.string.library_core_save_failed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            SaveResult.Cancelled -> {}
                            is SaveResult.Success -> {
                                viewVideo(output.uri)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        binding.btnShare.setOnClickListener {
            // The capture type is ignored here, so any successful output is shared the same way.
            informationFragment?.generateOutput { output, _ ->
                when (output) {
                    is SaveResult.Failure -> {
                        Toast.makeText(this, com.helper.ads.library.core.R.string.library_core_share_failed, Toast.LENGTH_SHORT).show()
                    }

                    SaveResult.Cancelled -> {}
                    is SaveResult.Success -> {
                        // sendAction runs with this activity as its Context receiver, so its
                        // permission grants come from this activity.
                        sendAction(output.uri)
                        .apply {
                            startActivity(this)
                        }
                    }
                }
            }
        }

        binding.btnGallery.setOnClickListener {
            // Nothing happens without a stored uri string; the media type read from the uri tells
            // the gallery what to show.
            dbDataModel?.uriStr?.let {
                val uri = Uri.parse(it)
                val type = MediaOverlayUtils.getMediaType(this, uri)
                CameraGpsGalleryActivity.start(this, type, configKeys)
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Swap in the information overlay that matches the selected layout type.
        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new display state arrives, so only
            // the newest state's fragment is committed; the when has no else, so it must cover
            // every InformationType.
            DisplayStateStore.getDisplayState(this@CameraGpsResultActivity).collectLatest {
                val fragment: CameraGpsBaseInformationFragment<*> = when (it) {
                    InformationType.MAP_ADDRESS_WEATHER -> CameraGpsMapAddressWeatherFragment()
                    InformationType.MAP_LATLON_WEATHER -> CameraGpsMapLatlonWeatherFragment()
                    InformationType.MAP_ADDRESS -> CameraGpsMapAddressFragment()
                    InformationType.ADDRESS_WEATHER -> CameraGpsAddressWeatherFragment()
                    InformationType.LATLON_WEATHER -> CameraGpsLatlonWeatherFragment()
                }
                // The field is set before the transaction, so save and share use the new overlay
                // from this point on.
                informationFragment = fragment
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.layout_info, informationFragment as Fragment)
                    .commit()
            }
        }

        // finish only asks the activity to close; the Glide call below still runs in this
        // onCreate.
        dbDataModel ?: finish()
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // with the dp4 radius.
        Glide.with(this)
            .load(dbDataModel?.uriStr)
            .transform(CenterCrop(), RoundedCorners(dp4))
            .into(binding.imgPhoto)
    }
}
