/*
 * Builds the home screen: six option tiles, a drawer menu, a subscribe button, an optional paywall
 * shown on launch, and the exit flow on back. The activity also acts as the ad loader. Each ad
 * slot gets its own key and native style, and the moduleConfigKeys it passes to every option
 * action refer back to that loader. Tiles and drawer rows start the same OptionItems actions, but
 * tiles pass false and drawer rows pass true. Every drawer row first calls toggleDrawer, which
 * closes the drawer that is open while the row is tapped.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import admost.AdmostAdKey
import adstyle.NativeAdStyles
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.subscribe.SubscribeManager
import com.helper.ads.library.core.utils.AdLoader
import com.helper.ads.library.core.utils.AnalyticsLogger
import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.module.librarybaseui.ui.BaseActivity
import com.module.librarybaseui.utils.shareApp
import com.zenvinex.offlinemaps.radar.fortravel.databinding.ActivityMainBinding
import com.zenvinex.offlinemaps.radar.fortravel.databinding.DrawerBodyBinding
import com.renridor.helper.library.rate.RenriDorRateDialog
import permission.PermissionHelper

class MainActivity :
    BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    AdLoader {

    /**
     * Initialized while the activity is constructed, so it exists before onCreate runs.
     */
    val notificationPerm = PermissionHelper.registerNotificationPermission(this)

    /**
     * The enable keys match the placement strings used in onCreate. adLoader = this sends module
     * ad requests back through the overrides below, and with appInterKey null no app-level
     * interstitial key is supplied.
     */
    private val moduleConfigKeys = ConfigKeys(
        nativeBannerKey = "module_native_banner_large_enable",
        nativeKey = "module_native_large_enable",
        interKey = "module_inters_enable",
        appInterKey = null,
        adLoader = this,
    )

    private var showedPaywall = false

    /**
     * Fills the bottom slot with the large native style.
     */
    override fun loadBottomAd(
        activity: Activity,
        adContainer: LinearLayout?,
        placement: String?,
        callBack: ((Boolean) -> Unit)?,
    ) {
        AdmostAdKey("admost_native_large_id").loadNative(
            activity,
            adContainer,
            NativeAdStyles.large().invoke(),
            placement,
            callBack,
        )
    }

    /**
     * The size argument is ignored, so every call uses the banner-large style and its own ad id.
     */
    override fun loadNativeAd(
        activity: Activity,
        adContainer: LinearLayout?,
        size: AdItem2.AdSize,
        placement: String?,
        callBack: ((Boolean) -> Unit)?,
    ) {
        AdmostAdKey("admost_native_banner_large_id").loadNative(
            activity,
            adContainer,
            NativeAdStyles.bannerLarge().invoke(),
            placement,
            callBack,
        )
    }

    /**
     * No top ad is loaded, and callBack is not invoked.
     */
    override fun loadTopAd(
        activity: Activity,
        adContainer: LinearLayout?,
        placement: String?,
        callBack: ((Boolean) -> Unit)?,
    ) {}

    override fun getInterstitialAdKey() = AdmostAdKey("admost_interstitial_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.Session.start()
        // Runs before the ad loads, so the paywall and the subscribe button are settled first.
        paywallSettings()

        // No container or callback is given here, so the placement string is the only
        // slot-specific input.
        loadNativeAd(
            this,
            null,
            AdItem2.AdSize.NATIVE_BANNER_LARGE,
            "module_native_banner_large_enable",
        )

        loadBottomAd(
            this,
            null,
            "module_native_large_enable",
        )

        // Back closes an open drawer first, otherwise asks before leaving
        onBackPressedDispatcher.addCallback {
            // gravity is declared further down, but it is set during construction, so it already
            // holds a value when this callback runs.
            if (binding.drawerLayout.isDrawerOpen(gravity)) {
                toggleDrawer()
            } else {
                showExitDialog()
            }
        }
        binding.imgDrawer.setOnClickListener {
            AnalyticsLogger.logClick("drawer_button")
            toggleDrawer()
        }
        binding.imgSettings.setOnClickListener {
            AnalyticsLogger.logScreen("settings")
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        binding.layoutSatalliteView.setOnClickListener {
            // The false flag marks a tap from a home tile. Drawer rows pass true for the same
            // actions.
            OptionItems.SATALLITE_VIEW.action?.invoke(this, moduleConfigKeys, false)
        }
        binding.layoutOfflineMap.setOnClickListener {
            OptionItems.OFFLINE_MAP.action?.invoke(this, moduleConfigKeys, false)
        }
        binding.layoutRadar.setOnClickListener {
            OptionItems.RADAR_DETECTOR.action?.invoke(this, moduleConfigKeys, false)
        }
        binding.layoutCamLocation.setOnClickListener {
            OptionItems.CAM_LOCATION.action?.invoke(this, moduleConfigKeys, false)
        }
        binding.layoutHeadUpDisplay.setOnClickListener {
            OptionItems.HEAD_UP_DISPLAY.action?.invoke(this, moduleConfigKeys, false)
        }
        binding.layoutHikingBiking.setOnClickListener {
            OptionItems.HIKING_BIKING.action?.invoke(this, moduleConfigKeys, false)
        }
    }

    /**
     * Lazy, so it is built once on the first drawer row and then shared by all rows for the
     * DrawerMenuItemStyle theme.
     */
    private val themeWrapper by lazy { ContextThemeWrapper(this, R.style.DrawerMenuItemStyle) }

    /**
     * Rows are added in OptionItems.all() order, followed by Share and then Rate. The rows are
     * appended, so calling this again on the same layout adds a second full set. Only the Rate
     * view is returned.
     */
    private fun addMenuItems(binding: DrawerBodyBinding): AppCompatTextView {
        val layoutFirst = binding.layoutFirst
        OptionItems.all().map { item: OptionItems ->
            AppCompatTextView(themeWrapper).apply {
                setText(item.title)
                TextViewCompat.setTextAppearance(this, R.style.DrawerTextStyle)
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                setOnClickListener {
                    toggleDrawer()
                    item.action?.invoke(
                        this@MainActivity,
                        moduleConfigKeys,
                        true,
                    )
                }
            }
        }.forEach { view ->
            layoutFirst.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
        addShare(layoutFirst)
        return addRate(layoutFirst)
    }

    /**
     * Adds a Share row that closes the drawer and then shares the app. The new view is returned
     * after it has been added to layout.
     */
    private fun addShare(layout: LinearLayout): AppCompatTextView {
        return AppCompatTextView(themeWrapper).also { view ->
            view.setText(R.string.share)
            TextViewCompat.setTextAppearance(view, R.style.DrawerTextStyle)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_share_drawer, 0, 0, 0)
            view.setOnClickListener {
                toggleDrawer()
                shareApp()
            }
            layout.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    /**
     * Same pattern as addShare, but the tap opens the rate dialog with an empty completion
     * callback.
     */
    private fun addRate(layout: LinearLayout): AppCompatTextView {
        return AppCompatTextView(themeWrapper).also { view ->
            view.setText(R.string.rate)
            TextViewCompat.setTextAppearance(view, R.style.DrawerTextStyle)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rate_drawer, 0, 0, 0)
            view.setOnClickListener {
                toggleDrawer()
                RenriDorRateDialog.show(this) { }
            }
            layout.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    /**
     * Wires the subscribe button and may show the paywall once when the screen opens.
     */
    private fun paywallSettings() {
        binding.btnSubs.setOnClickListener {
            // The enabled flag is set before the request, which lets a manual tap reach the
            // paywall even when it was turned off.
            SubscribeManager.instance.paywallEnabled = true
            SubscribeManager.instance.showPaywallIfNeeded(
                this,
                "OfflineMapPaywall1",
                "home_vip_btn",
                true,
                {}
            )
        }
        // Visible only when subscriptions are enabled and no purchase is active. For example, if
        // subscribe_enable is true but a purchase is active, the button is hidden.
        binding.btnSubs.isVisible =
            AppConfig.isEnabled("subscribe_enable") && !CoreSharedPreferences.purchaseIsActive
        // All four conditions must hold: subscriptions enabled, no paywall shown yet in this
        // instance, show_paywall_after_tutor_inters enabled, and no active purchase.
        if (AppConfig.isEnabled("subscribe_enable") &&
            !showedPaywall &&
            AppConfig.isEnabled("show_paywall_after_tutor_inters") &&
            !CoreSharedPreferences.purchaseIsActive
        ) {
            // Set before showing so a repeat call on this instance does nothing. It is an instance
            // field, so a recreated activity starts at false again.
            showedPaywall = true
            // onPurchaseEnded recomputes the button visibility, so a successful purchase hides it.
            SubscribeManager.instance.showPaywall(
                activity = this,
                theme = "OfflineMapPaywall1",
                placement = "main",
                onPurchaseEnded = {
                    binding.btnSubs.isVisible = AppConfig.isEnabled("subscribe_enable") &&
                            !CoreSharedPreferences.purchaseIsActive
                }
            )
        }
    }

    override fun setupDrawer() {
        super.setupDrawer()
        // Runs after the base setup, then appends the drawer rows.
        addMenuItems(binding.drawerBody)
    }

    private fun showExitDialog() {
        // The dialog is added under the "exit_dialog" tag.
        AppExitDialog().show(supportFragmentManager, "exit_dialog")
    }

    private val gravity = GravityCompat.START

    /**
     * Opens the start drawer when it is closed and closes it otherwise. The drawer button uses it
     * to open, while back and the drawer rows use it to close.
     */
    private fun toggleDrawer() {
        val drawerLayout = binding.drawerLayout

        if (!drawerLayout.isDrawerOpen(gravity)) {
            drawerLayout.openDrawer(gravity)
        } else {
            drawerLayout.closeDrawer(gravity)
        }
    }
}
