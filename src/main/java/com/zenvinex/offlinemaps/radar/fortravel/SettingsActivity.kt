/*
 * Builds the settings screen by wiring each row of the binding in onCreate. The ad-consent row is
 * only handled when subscriptions are enabled and no purchase is active; it is then hidden or
 * shown from a consent status delivered through a callback. The notification switch shows the
 * stored preference and saves each toggle. The other rows finish the screen, share the app, open
 * the rate dialog, show licenses, open the consent form, or open the store's subscription page,
 * and that last row is shown only for active purchasers.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.OssLicenseLauncher
import com.module.librarybaseui.ui.BaseActivity
import com.module.librarybaseui.utils.ShareUtils
import com.zenvinex.offlinemaps.radar.fortravel.databinding.ActivitySettingsBinding
import com.renridor.helper.library.rate.RenriDorRateDialog

import consent.ConsentHelper

import notification.NotificationPreferences

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {

            //ads
            if (AppConfig.getBoolean("subscribe_enable") && !CoreSharedPreferences.purchaseIsActive) {
                // The status comes back through a callback, and a status of 1 hides the row. If
                // the outer condition is false, the row keeps its layout visibility.
                ConsentHelper.checkConsentStatus(this@SettingsActivity) { consentStatus ->
                    txtAdConsent.isVisible = consentStatus != 1
                }
            }

            //notification

            switchNotification.setOnCheckedChangeListener(null)
            // The listener was cleared on the previous line, so setting isChecked here does not
            // write the value back. A null preference counts as off.
            switchNotification.isChecked = NotificationPreferences(root.context).isAllowNotification() ?: false
            // Each toggle saves at once, and the completion callback is ignored.
            switchNotification.setOnCheckedChangeListener { buttonView, isChecked ->
                NotificationPreferences.setAllowNotification(buttonView.context, isChecked) {}
            }

            imgBack.setOnClickListener {
                finish()
            }

            txtShare.setOnClickListener { ShareUtils.shareApp(this@SettingsActivity) }

            // The result callback is empty, so this screen does nothing after the dialog closes.
            txtRate.setOnClickListener { RenriDorRateDialog.showDialog(this@SettingsActivity) {} }

            txtLicences.setOnClickListener {
                OssLicenseLauncher.showLicenses(this@SettingsActivity)
            }

            txtAdConsent.setOnClickListener {
                ConsentHelper.showConsentForm(this@SettingsActivity, true) {}
            }

            txtSubscription.apply {
                // Checked once in onCreate, so the row does not react if the purchase state
                // changes while the screen is open.
                isVisible = (AppConfig.getBoolean("subscribe_enable") && CoreSharedPreferences.purchaseIsActive)
                setOnClickListener {
                    val playStorePage = Intent(Intent.ACTION_VIEW)
                    playStorePage.data = "https://play.google.com/store/account/subscriptions".toUri()
                    // Limits the intent to that one package; if no activity there can handle it,
                    // startActivity throws ActivityNotFoundException.
                    playStorePage.setPackage("com.android.vending")
                    startActivity(playStorePage)
                }
            }
        }
    }
}
