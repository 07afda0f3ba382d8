/*
 * Lists the saved route groups from the local database and opens a details screen for the row the
 * user taps. start puts an optional ConfigKeys into the intent, and the lazy configKeys field
 * reads it back for the ad unit id and for the details launch. onCreate passes a native-banner
 * loader to InterstitialAdHelper.attachAd and wires the back button. It then collects the
 * repository's group flow for the activity's lifetime. Each emission switches the view switcher to
 * either the empty-state layout or the list, and only a non-empty list goes to the adapter.
 */
package lib.module.hikingbiking.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.module.librarybaseui.ui.BaseActivity
import data.provider.DatabaseProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.hikingbiking.databinding.HikingBikingActivityMyActivitiesBinding

class HikingBikingMyActivitiesActivity : BaseActivity<HikingBikingActivityMyActivitiesBinding>(
    HikingBikingActivityMyActivitiesBinding::inflate
) {
    /**
     * The row callback forwards only the group's id plus this screen's configKeys, so the details
     * screen gets the same ad keys this screen was started with.
     */
    val adapter: HikingBikingMyActivitiesAdapter =
        HikingBikingMyActivitiesAdapter { groupModel ->
            val freshId = groupModel.id
            HikingBikingDetailsActivity.start(this, freshId, configKeys)
        }

    /**
     * Null when the activity was started without extras or without a ConfigKeys under extraKey;
     * the ad unit id and the details launch then get null too.
     */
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
            configKeys: ConfigKeys?
        ) {
            val intent = Intent(
                activity,
                HikingBikingMyActivitiesActivity::class.java
            )
            // A null configKeys is stored as a null extra, so the lazy reader above yields null
            // rather than failing.
            intent.putExtra(
                ConfigKeys.extraKey(),
                configKeys
            )
            activity.startActivity(intent)
        }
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

        binding.imgBack.setOnClickListener { view ->
            finish()
        }
        binding.recyclerActivities.adapter = adapter
        // lifecycleScope cancels the collection when the activity is destroyed, so the flow is
        // never observed past the screen's lifetime.
        lifecycleScope.launch {
            val freshFlow = DatabaseProvider.getRepository(
                context = this@HikingBikingMyActivitiesActivity
            ).observeGroups()
            // collectLatest cancels handling of an older emission when a newer list arrives, so
            // the switcher and adapter always reflect the latest database state.
            freshFlow.collectLatest { data ->
                val freshIsEmpty = data.isEmpty()
                if (freshIsEmpty) {
                    // No saved activities: show the empty-state view
                    ActivityUtils.displayView(
                        from = binding.switcher,
                        to = binding.layoutNoContent
                    )
                } else {
                    ActivityUtils.displayView(
                        from = binding.switcher,
                        to = binding.recyclerActivities
                    )
                    // On the empty branch the adapter keeps its last list; only the switcher hides
                    // it, so a later non-empty emission is diffed against that old list.
                    adapter.submitList(data)
                }
            }
        }
    }
}
