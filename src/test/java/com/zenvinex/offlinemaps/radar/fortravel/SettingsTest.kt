/*
 * Reaches the settings screen the way a user does. openSettings builds MainActivity, taps its
 * settings icon, and builds whatever activity class the started intent names, passing that same
 * intent in. Each test then taps one row and checks the started intent, a dialog fragment, a
 * stored switch value, the consent status or the finishing state. openSettings builds a fresh home
 * and settings on every call, so the tests that call it twice check that a value survives into a
 * new activity.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.utils.CoreSharedPreferences
import consent.ConsentHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.PremiumState

/**
 * The settings screen's rows, opened from the home screen's settings icon.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the settings the way the home screen's settings icon does. */
    private fun openSettings(): FragmentActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // screen returns null if MainActivity cannot be loaded, and !! then fails the test.
        val home = Robolectric.buildActivity(StartTest.screen("MainActivity")!!).setup().get()
        home.findViewById<View>(R.id.img_settings).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The settings class is taken from the intent, so the test follows whichever activity the
        // icon actually opens.
        val settings = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Cast to FragmentActivity so that tests can reach supportFragmentManager, as the rate row
        // test does.
        return Robolectric.buildActivity(settings, intent).setup().get() as FragmentActivity
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun backCloses() {
        val settings = openSettings()
        click(settings, R.id.img_back)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun licencesRowOpensTheLicenceList() {
        val settings = openSettings()
        click(settings, R.id.txt_licences)
        assertEquals("com.mikepenz.aboutlibraries.ui.LibsActivity", shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun notificationSwitchIsStoredAndReadBack() {
        // The switch is tapped once in one settings instance and read in a second, so only a
        // stored value can show up as checked there.
        click(openSettings(), R.id.switch_notification)
        assertTrue(openSettings().findViewById<CompoundButton>(R.id.switch_notification).isChecked)
    }

    @Test
    fun adConsentRowShowsTheConsentForm() {
        val settings = openSettings()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.txt_ad_consent).visibility)
        click(settings, R.id.txt_ad_consent)
        // status starts at 0 and is set only by the callback; the assertion holds only if
        // checkConsentStatus calls back before it returns, because no idle comes in between.
        var status = 0
        ConsentHelper.checkConsentStatus(settings) { status = it }
        assertEquals(ConsentHelper.OBTAINED, status)
    }

    @Test
    fun shareAndRateRows() {
        val settings = openSettings()
        click(settings, R.id.txt_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).nextStartedActivity.action)
        click(settings, R.id.txt_rate)
        assertNotNull(settings.supportFragmentManager.findFragmentByTag("rate_dialog"))
    }

    @Test
    fun subscriptionRowOpensTheStoreSubscriptionsWhilePaid() {
        // While unpaid the row is gone. After the purchase state is stored with access, a newly
        // opened settings screen shows it, and tapping it opens the Play Store subscriptions page.
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.txt_subscription).visibility)
        CoreSharedPreferences.setPurchaseState(app, PremiumState(isAccess = true))
        val settings = openSettings()
        click(settings, R.id.txt_subscription)
        val store = shadowOf(settings).nextStartedActivity
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }
}
