/*
 * Drives MainActivity through Robolectric the way a user would. Each test taps a tile, the drawer
 * button, a drawer row, back or the VIP button, then reads which activity was started or which
 * dialog fragment is showing. startHome clears the shared preferences and grants the notification
 * permission before building the activity, so every test starts from the same rate counts. Each
 * tap is followed by idle, because taps schedule work and animations on the main looper. The
 * drawer, drawerRow and rateDialog helpers look up their view or fragment afresh on every use
 * instead of holding on to one.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.subscribe.SubscribeManager
import com.helper.ads.library.core.utils.AppConfig
import com.renridor.helper.library.rate.RenriDorRateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The home screen's jobs, each from MainActivity as a user reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var home: FragmentActivity

    @Before
    fun startHome() {
        // the preferences object outlives each test's application: start without earlier rate counts
        CoreSharedPreferences.tryInit(app)
        // commit writes synchronously, unlike apply, so the cleared values are in place before
        // MainActivity reads them during setup; pref!! throws if tryInit left it null.
        CoreSharedPreferences.pref!!.edit().clear().commit()
        // Granted before the activity is built, so the permission is already held when
        // MainActivity is created.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs what is due and draws the screen, so that animations (the drawer's slide) finish. */
    private fun idle() = repeat(2) {
        // The loop runs two passes of 500 ms each, 1 s of main-looper time in all, so callbacks
        // posted while the first pass draws get to run in the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Drawing into an off-screen 360x640 bitmap makes the views lay out and step their
        // animations. The isInitialized check lets idle run even before startHome has assigned
        // home.
        if (::home.isInitialized) home.window.decorView.draw(Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)))
    }
    private fun click(id: Int) { home.findViewById<View>(id).performClick(); idle() }
    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a second call returns the
     * following start or null; tests that only need to check that nothing started use
     * peekNextStartedActivity instead.
     */
    private fun started() = shadowOf(home).nextStartedActivity
    private val drawer get() = home.findViewById<DrawerLayout>(R.id.drawer_layout)
    /**
     * Rows of layout_first come in TITLES order, then share, then rate. With six titles, index 1
     * is the offline map row, index 6 is share and index 7 is rate.
     */
    private fun drawerRow(index: Int) = home.findViewById<LinearLayout>(R.id.layout_first).getChildAt(index)
    /**
     * The nullable cast yields null when no fragment has the tag, and throws ClassCastException if
     * the tag belongs to a fragment of another type.
     */
    private fun rateDialog() = home.supportFragmentManager.findFragmentByTag("rate_dialog") as RenriDorRateDialog?

    @Test
    fun tileOpensItsScreenAfterTheGates() {
        click(R.id.layout_satallite_view)
        assertEquals("${StartTest.PKG}.SatelliteActivity", started().component?.className)
    }

    @Test
    fun rateGateShowsTheDialogOnItsTurnAndOpensTheScreenAfterIt() {
        // With the start point at 1, this first tile tap is the rate dialog's turn, which is why
        // rateDialog()!! can expect a dialog here.
        AppConfig.setValue("rate_frequency_start_point", 1)
        click(R.id.layout_head_up_display)
        val dialog = rateDialog()!!
        // peek leaves the queue untouched, so the check that the head-up display has not started
        // yet does not use up the later start.
        assertNull(shadowOf(home).peekNextStartedActivity())
        // The dialog's button is pressed with the rating bar left as it is; only after that does
        // the feature screen start.
        dialog.view!!.findViewById<View>(com.renridor.helper.library.rate.R.id.button).performClick()
        idle()
        assertEquals("com.library.hupd.ui.HeadUpDisplayActivity", started().component?.className)
    }

    @Test
    fun drawerOpensClosesAndItsRowOpensTheFeature() {
        // click idles and draws afterwards, so the slide animation has finished before
        // isDrawerOpen is read.
        click(R.id.img_drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        drawerRow(1).performClick()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("module.offlinemap.osmdroid.OfflineMapActivity", started().component?.className)
    }

    @Test
    fun shareRowSendsTheChooser() {
        // TITLES.size is 6, the first row after the six features, which is the share row.
        drawerRow(StartTest.TITLES.size).performClick()
        idle()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra overload returns the wrapped ACTION_SEND intent, and
        // !! fails the test if the chooser carries none.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
    }

    @Test
    fun rateRowWithFiveStarsOpensTheStore() {
        // Gives the active network the internet capability; the few-stars test below does not do
        // this.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // TITLES.size + 1 is 7, the rate row.
        drawerRow(StartTest.TITLES.size + 1).performClick()
        idle()
        val view = rateDialog()!!.view!!
        view.findViewById<RatingBar>(com.renridor.helper.library.rate.R.id.ratingBar).rating = 5f
        view.findViewById<View>(com.renridor.helper.library.rate.R.id.button).performClick()
        idle()
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        // After the store opens, no fragment with the rate tag remains.
        assertNull(rateDialog())
    }

    @Test
    fun rateRowWithFewStarsShowsTheFeedbackState() {
        drawerRow(StartTest.TITLES.size + 1).performClick()
        idle()
        val view = rateDialog()!!.view!!
        // Two stars, against five in the test above, leads to the thanks text instead of a store
        // launch.
        view.findViewById<RatingBar>(com.renridor.helper.library.rate.R.id.ratingBar).rating = 2f
        view.findViewById<View>(com.renridor.helper.library.rate.R.id.button).performClick()
        idle()
        val thanks = view.findViewById<TextView>(com.renridor.helper.library.rate.R.id.thanksTextView)
        assertEquals(View.VISIBLE, thanks.visibility)
        assertEquals(app.getString(com.renridor.helper.library.rate.R.string.renridor_str_thanks_rate), thanks.text.toString())
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun backClosesTheDrawerThenAsksBeforeLeaving() {
        click(R.id.img_drawer)
        // The first back only closes the open drawer. The second shows the exit dialog, "no"
        // dismisses it, a third back shows it again, and "yes" finishes the activity.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = home.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
        exit.requireView().findViewById<View>(R.id.no).performClick()
        idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("exit_dialog"))
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        (home.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment).requireView().findViewById<View>(R.id.yes).performClick()
        // Read with no idle after the "yes" tap, so the finishing state has to be set during the
        // click itself.
        assertTrue(home.isFinishing)
    }

    @Test
    fun vipButtonAsksForThePaywallAndStaysWhileUnpaid() {
        val vip = home.findViewById<View>(R.id.btn_subs)
        assertEquals(View.VISIBLE, vip.visibility)
        vip.performClick()
        idle()
        // The tap sets the paywall flag on the shared SubscribeManager instance; no activity
        // starts, and the button stays visible because nothing was bought.
        assertTrue(SubscribeManager.instance.paywallEnabled)
        assertNull(shadowOf(home).peekNextStartedActivity())
        assertEquals(View.VISIBLE, vip.visibility)
    }
}
