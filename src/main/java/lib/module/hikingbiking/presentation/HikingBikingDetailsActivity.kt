/*
 * Shows the stored details of one recorded hiking or biking trip and lets the user share a
 * screenshot of it. start passes a group id and optional ad config keys in the Intent, and the
 * lazy properties read them back under the same keys. onCreate attaches the ad, then loads the
 * group from the database in a lifecycle coroutine and fills the image, trip-type icon and stat
 * texts. The share button captures the screen with getScreenShot, saves it through ImageFileHelper
 * and hands the resulting Uri to shareFile.
 */
package lib.module.hikingbiking.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.helper.ads.library.core.R as CoreR
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.ImageFileHelper
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.SaveResult
import com.module.librarybaseui.ui.BaseActivity
import data.provider.DatabaseProvider
import java.util.Calendar
import kotlinx.coroutines.launch
import lib.module.hikingbiking.R
import lib.module.hikingbiking.databinding.HikingBikingActivityDetailsBinding

class HikingBikingDetailsActivity : BaseActivity<HikingBikingActivityDetailsBinding>(HikingBikingActivityDetailsBinding::inflate) {
    /**
     * Falls back to 0 when the extra is absent, which then goes to findGroupById like any other
     * id.
     */
    private val groupId by lazy {
        intent.getIntExtra(EXTRA_KEY_GROUP_ID, 0)
    }

    /**
     * Null when the Intent has no extras or no ConfigKeys under that key; the native-ad call then
     * receives a null enable key.
     */
    private val configKeys by lazy {
        intent.extras?.let {
            BundleCompat.getParcelable(
                it, ConfigKeys.CREATOR.bundleKey, ConfigKeys::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda is the point where the native banner is loaded into layoutAd.
        InterstitialAdHelper.attachAd(this) {
            loadNativeAd(binding.layoutAd, AdItem2.AdSize.NATIVE_BANNER, configKeys?.nativeEnableKey)
        }
        lifecycleScope.launch {
            val group = DatabaseProvider.getRepository(this@HikingBikingDetailsActivity).findGroupById(groupId)
            // An unknown id shows a generic error toast and leaves every view as inflated.
            if (group == null) {
                Toast.makeText(
                    this@HikingBikingDetailsActivity, CoreR.string.unknown_error,
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }

            // Center-crops the stored image before rounding its corners with a radius of 25.
            Glide.with(this@HikingBikingDetailsActivity)
                .load(group.uriStr).transform(CenterCrop(), RoundedCorners(25)).into(binding.imgRecord)

            // Matches on the enum constant's name, so any type other than HIKING, including
            // BIKING, gets the biking icon.
            binding.imgRouteType.setImageResource(
                when (group.tripType.name) {
                    "HIKING" -> R.drawable.hiking_biking_ic_hiking
                    "BIKING" -> R.drawable.hiking_biking_ic_biking
                    else -> R.drawable.hiking_biking_ic_biking
                }
            )
            // Each stat is written only when its raw value is non-null; otherwise the text keeps
            // its layout default.
            group.distance?.let {
                binding.txtDistanceValue.text = group.distanceText
            }
            group.date?.let {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                binding.txtDateValue.text = group.dateText
            }
            group.avgSpeed?.let {
                binding.txtSpeedValue.text = group.avgSpeedText
            }
            group.totalTime?.let {
                binding.txtTimeValue.text = group.timeText
            }
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        // Runs on the lifecycle scope's main dispatcher, which the view access in getScreenShot
        // needs. Only a Success result is shared; any other save result ends without feedback.
        binding.imgShare.setOnClickListener {
            lifecycleScope.launch {
                val bitmap = getScreenShot()
                val shareUri = ImageFileHelper.saveBitmap(bitmap, this@HikingBikingDetailsActivity)
                when (shareUri) {
                    is SaveResult.Success -> {
                        shareFile(shareUri.uri)
                    }
                }
            }
        }
    }

    /**
     * Hides the back and share buttons so they stay out of the captured image and shows them again
     * before returning.
     */
    fun getScreenShot(): Bitmap {
        binding.imgBack.visibility = View.GONE
        binding.imgShare.visibility = View.GONE
        val view = binding.root
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        // The drawing-cache copy only supplies the width and height.
        val cacheBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        val bitmap = Bitmap.createBitmap(
            cacheBitmap.width, cacheBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The pixels come from drawing the root view onto a new ARGB_8888 bitmap of the same size.
        view.draw(canvas)
        binding.imgBack.visibility = View.VISIBLE
        binding.imgShare.visibility = View.VISIBLE
        return bitmap
    }

    fun shareFile(uri: Uri) {
        try {
            val title = getString(R.string.hiking_biking_share)
            val builder = ShareCompat.IntentBuilder(this)
                .setStream(uri)
                .setChooserTitle("$title ..")
            builder.setType("image/*")
            builder.startChooser()
        } catch (e: Exception) {
            Toast.makeText(
                this, R.string.hiking_biking_share_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val EXTRA_KEY_GROUP_ID = "EXTRA_KEY_GROUP_ID"

        /**
         * Writes the extras under the exact keys that groupId and configKeys read.
         */
        fun start(activity: Activity, groupId: Int, configKeys: ConfigKeys?) {
            val intent = Intent(activity, HikingBikingDetailsActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.bundleKey, configKeys)
            intent.putExtra(EXTRA_KEY_GROUP_ID, groupId)
            activity.startActivity(intent)
        }
    }
}
