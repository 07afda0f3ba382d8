/*
 * Loads one route group by the id passed in the intent and shows its image and stats, with an OK
 * button that moves on to the saved-activities list. start writes the group id and an optional
 * ConfigKeys into the intent, and the lazy fields read them back on first use. onCreate passes a
 * native-banner loader to InterstitialAdHelper.attachAd and then launches a coroutine that looks
 * the group up in the repository. A missing group shows a toast and stops there. Otherwise Glide
 * loads the stored image and each stat whose source field is non-null gets its text. The OK
 * listener is set outside the coroutine, so it works whether or not the lookup succeeds.
 */
package lib.module.hikingbiking.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.helper.ads.library.core.R
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.module.librarybaseui.ui.BaseActivity
import data.provider.DatabaseProvider
import kotlinx.coroutines.launch
import lib.module.hikingbiking.databinding.HikingBikingActivityResultBinding

class HikingBikingResultActivity : BaseActivity<HikingBikingActivityResultBinding>(
    HikingBikingActivityResultBinding::inflate
) {
    /**
     * With no id extra this is 0, and findGroupById(0) decides the outcome; a null result takes
     * the toast path below.
     */
    private val groupId: Int by lazy {
         intent.getIntExtra(EXTRA_KEY_GROUP_ID, 0)
    }

    private val configKeys: ConfigKeys? by lazy {
         intent.extras?.let { bundle ->
             BundleCompat.getParcelable(
                 /* bundle = */ bundle,
                 /* key = */ ConfigKeys.extraKey(),
                 /* clazz = */ ConfigKeys::class.java
             )
         }
    }

    companion object {
        fun start(
            activity: Activity,
            saveId:Int,
            configKeys: ConfigKeys?
        ) {
            val intent = Intent(
                activity,
                HikingBikingResultActivity::class.java
            )
            intent.putExtra(
                ConfigKeys.extraKey(),
                configKeys
            )
            intent.putExtra(
                EXTRA_KEY_GROUP_ID,
                saveId
            )
            activity.startActivity(intent)
        }

        /**
         * Used both by start to write the id and by groupId to read it, so the two stay paired.
         */
        const val EXTRA_KEY_GROUP_ID:String = "EXTRA_KEY_GROUP_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdHelper.attachAd(
            activity = this ,
            adCallback = {
                loadNativeAd(
                    layoutResourceId = binding.layoutAd,
                    adSize = AdItem2.AdSize.NATIVE_BANNER,
                    adUnitId = configKeys?.nativeEnableKey
                )
            })
        lifecycleScope.launch {
            val repository = DatabaseProvider.getRepository(
                context = this@HikingBikingResultActivity
            )
            val groupModel = repository.findGroupById(
                id = groupId
            )
            // On this path the image and text views keep their layout defaults, but the OK button
            // below is still usable.
            if (groupModel == null) {
                Toast.makeText(
                    this@HikingBikingResultActivity,
                    R.string.unknown_error,
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            // Transformations run in order: CenterCrop first fills the view, then
            // RoundedCorners(25) rounds the cropped result by 25 pixels.
            Glide.with(this@HikingBikingResultActivity)
                .load(groupModel.uriStr)
                .transform(
                    CenterCrop(),
                    RoundedCorners(25)
                )
                .into(binding.imgRecord)
            // Unlike the list adapter, there is no else branch, so a null field leaves the
            // layout's default text in place.
            if (groupModel.distance != null) {
                binding.txtDistanceValue.text = groupModel.distanceText
            }
            if (groupModel.date != null) {
                binding.txtDateValue.text = groupModel.dateText
            }
            if (groupModel.avgSpeed != null) {
                binding.txtSpeedValue.text = groupModel.avgSpeedText
            }
            if (groupModel.totalTime != null) {
                binding.txtTimeValue.text = groupModel.timeText
            }
        }
                // Registered outside the coroutine, so the button does not wait for the database
                // lookup to finish.
                binding.btnOk.setOnClickListener {
                    HikingBikingMyActivitiesActivity.start(
                        activity = this,
                        configKeys = configKeys
                    )
                    // Finishing here removes the result screen, so pressing back on the list does
                    // not return to it.
                    finish()
                }
    }
}
