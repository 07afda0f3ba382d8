package config

import androidx.fragment.app.FragmentActivity

import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.RateDialogHelper
import com.renridor.helper.library.rate.RenriDorRateDialog

/*
 * Interstitial → rate flow for menu items:
 * 1. If config keys are given, the interstitial step runs first (via InterstitialAdHelper)
 * 2. After it → the rate dialog is shown
 * 3. Without config keys → the rate dialog is shown immediately
 * The action runs once the rate dialog is done.
 */

/**
 * Handles menu item selection with interstitial → rate flow.
 *
 * @param activity The activity context
 * @param keys Config keys holding the interstitial enable key, or null to skip the interstitial
 * @param eventName Event name suffix for the interstitial tag
 * @param action Runs after the rate dialog is done
 */
fun handleMenuItemClick(
    activity: FragmentActivity,
    keys: ConfigKeys?,
    eventName: String,
    action: () -> Unit
) {
    if (keys != null) {
        // The tag is the prefix plus eventName, so eventName "share" gives
        // "menu_item_clicked_share". The rate step runs only from this callback.
        InterstitialAdHelper.showInterstitial(activity, keys.interstitialEnableKey, "menu_item_clicked_${eventName}") {
            // Continues after the interstitial step
            runActionAfterInterstitial(activity, action)
        }
    } else {
        // No interstitial keys: go straight to the rate dialog
        runActionAfterInterstitial(activity, action)
    }
}

/**
 * Shows the rate dialog and runs the action after it's dismissed.
 */
fun runActionAfterInterstitial(activity: FragmentActivity, action: () -> Unit) {
    // The action is called only from onDone, so it never runs unless the rate dialog reports
    // completion. The key strings must match the AppDefaults entries.
    RateDialogHelper.showRateDialog(
        RenriDorRateDialog.Companion,
        activity,
        frequencyKey = "rate_frequency",
        startPointKey = "rate_frequency_start_point",
        onDone = {
            action()
        }
    )
}
