/*
 * Robolectric tests that drive the library's splash, mood tutorial, exit dialog and rate dialog
 * through caller-style subclasses and plain hosts. Each test builds an activity, runs or advances
 * the main looper so posted and delayed work lands, then checks views, navigation, started intents
 * and stored preferences. The rate dialog singleton, the core preferences and the exit dialog's
 * static listener all outlive a single screen, so tests that depend on them reset or replace them
 * first.
 */
package com.renridor.helper.library

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.renridor.helper.library.exit.ExitDialogFragment
import com.renridor.helper.library.rate.R
import com.renridor.helper.library.rate.RateRenridorFragmentDialog
import com.renridor.helper.library.splash.SplashActivityNaz
import com.renridor.helper.library.tutorial.TutorialActivityNaz
import com.zenvinex.offlinemaps.radar.fortravel.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import session.SessionManager

/** The app's splash as a caller of the library writes it (README): three images, its own colours, then its next screen. */
class TestSplash : SplashActivityNaz() {
    /**
     * Only three images are given, so the splash test expects img3 to get a drawable and img4 to
     * stay empty.
     */
    override fun get10ImageList() = arrayOf(R.drawable.naz_btn_calm_l, R.drawable.naz_btn_sad_l, R.drawable.naz_btn_tired_l)
    override fun backgroundColor() = Color.BLUE
    override fun textColor() = Color.YELLOW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting defers the jump to MainActivity until the main looper runs, so the test can
        // inspect the splash's views before idle() starts the next screen.
        window.decorView.post {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}

/** A caller's tutorial: it records how the last page leaves. */
class TestTutorial : TutorialActivityNaz() {
    /**
     * Stays null until the last page calls gotoNextPage, so the test can tell "never left" apart
     * from "left without animation".
     */
    var leftAnimated: Boolean? = null
    override fun gotoNextPage(animate: Boolean) {
        leftAnimated = animate
    }
}

@RunWith(RobolectricTestRunner::class)
class RenridorScreensTest {
    /**
     * Runs only the tasks that are already due; work delayed further needs idleFor, as the
     * tutorial test uses.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A new activity for the rate dialog, with no stored rating and no shared dialog yet. */
    private fun freshRateDialogHost(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CoreSharedPreferences.tryInit(activity)
        // Clearing the file removes any stored RATE flag, so the dialog behaves as if the user has
        // never rated.
        CoreSharedPreferences.pref!!.edit().clear().commit()
        // The dialog is a shared singleton, so it is cleared to make the next getInstance hand out
        // an unused dialog.
        RateRenridorFragmentDialog.getInstance().clearInstance()
        return activity
    }

    @Test
    fun nazSplashShowsTheCallersImagesNameAndColours() {
        val activity = Robolectric.buildActivity(TestSplash::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.app_name)
        assertEquals(activity.getAppLabel(activity), name.text.toString())
        assertEquals(Color.YELLOW, name.currentTextColor)
        assertEquals(Color.YELLOW, activity.findViewById<TextView>(R.id.company).currentTextColor)
        // The splash's colour is checked on the first child of the content frame, the root of the
        // inflated layout.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(Color.BLUE, (root.background as ColorDrawable).color)
        assertNotNull(activity.findViewById<ImageView>(R.id.img3).drawable)
        assertNull(activity.findViewById<ImageView>(R.id.img4).drawable)
        assertNotNull(activity.findViewById<ImageView>(R.id.app_icon).drawable)
        // Runs the posted runnable from TestSplash.onCreate, which starts MainActivity and
        // finishes the splash.
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moodTutorialGoesFromTheChosenMoodToTheLastPage() {
        val activity = Robolectric.buildActivity(TestTutorial::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.tutorial_nav_host) as NavHostFragment).navController
        val next = activity.findViewById<View>(R.id.next)
        // Next is hidden (gone or invisible) until a mood is picked.
        assertFalse(next.visibility == View.VISIBLE)
        // Picking e5 gives mood 4, whose label is "Not bad", as the asserts below check.
        activity.findViewById<View>(R.id.e5).performClick()
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        // After 1400 ms the first page is still current; after 100 ms more (1500 in all) the
        // second page is, so the delayed navigation fires in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertEquals(R.id.tutorialFirstFragment, nav.currentDestination!!.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.tutorialSecondFragment, nav.currentDestination!!.id)
        assertEquals(4, nav.currentBackStackEntry!!.arguments!!.getInt("mood"))
        assertEquals("Not bad", activity.findViewById<TextView>(R.id.et).text.toString())
        assertEquals("You are Not bad", activity.findViewById<TextView>(R.id.title).text.toString())

        activity.findViewById<View>(R.id.next).performClick()
        idle()
        assertEquals(R.id.lastPageFragment, nav.currentDestination!!.id)
        // No interstitial here, so the button to leave shows at once.
        val leave = activity.findViewById<View>(R.id.next)
        assertEquals(View.VISIBLE, leave.visibility)
        leave.performClick()
        // The last page leaves through gotoNextPage with animation on.
        assertEquals(true, activity.leftAnimated)
    }

    @Test
    fun oldExitDialogResetsTheSessionOnYesAndOnlyClosesOnNo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        // The listener is static, so both dialogs below report into the same list.
        ExitDialogFragment.exitDialogListener = object : ExitDialogFragment.ExitListener {
            override fun onConfirm() { heard += "yes" }
            override fun onCancel() { heard += "no" }
        }
        // Idling commits the show transaction, so the dialog's binding exists before its button is
        // clicked.
        val no = ExitDialogFragment().also { it.show(activity.supportFragmentManager, "exit"); idle() }
        no.binding.btnNo.performClick()
        idle()
        assertEquals(listOf("no"), heard)
        assertFalse(no.isAdded)

        // Keeps the session start and the current rate dialog, so the test can show that Yes
        // replaces both.
        val session = SessionManager.getInstance().startedAt
        val rate = RateRenridorFragmentDialog.getInstance()
        // Moving the clock 5 s ahead makes a restarted session's timestamp strictly larger than
        // the kept one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val yes = ExitDialogFragment().also { it.show(activity.supportFragmentManager, "exit"); idle() }
        yes.binding.btnYes.performClick()
        idle()
        assertEquals(listOf("no", "yes"), heard)
        assertFalse(yes.isAdded)
        assertTrue(SessionManager.getInstance().startedAt > session)
        assertNotSame(rate, RateRenridorFragmentDialog.getInstance())
    }

    @Test
    fun oldRateDialogThanksThenSendsAGoodRatingToTheStore() {
        val activity = freshRateDialogHost()
        val rate = RateRenridorFragmentDialog.getInstance()
        rate.startRateDialog(activity)
        idle()
        val dialog = rate.requireDialog()
        val button = dialog.findViewById<Button>(R.id.button)
        val thanks = dialog.findViewById<TextView>(R.id.thanksTextView)
        // Five stars are set before the first click, and the button still reads the OK text.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals(activity.getString(R.string.renridor_ok), button.text.toString())

        // The first click shows the thanks text and hides the title; the second only swaps the
        // text for the store prompt and starts nothing.
        button.performClick()
        assertEquals(View.VISIBLE, thanks.visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.titleTextView).visibility)
        button.performClick()
        assertEquals(activity.getString(R.string.renridor_desc_play_Store), thanks.text.toString())
        assertNull(shadowOf(activity.application).nextStartedActivity)

        // The third click stores RATE = true, closes the dialog and opens the store page for this
        // package.
        button.performClick()
        idle()
        assertTrue(CoreSharedPreferences.pref!!.getBoolean("RATE", false))
        assertFalse(rate.isAdded)
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun rateDialogShownByAClickTellsItsListenerTheStars() {
        val activity = freshRateDialogHost()
        // Stores the value under the start key that is passed to clickRateDialog below; with it
        // set to 1, the test expects the dialog to appear on this first click.
        AppConfig.setValue("rate_test_start", 1)
        val heard = mutableListOf<Int>()
        val rate = RateRenridorFragmentDialog.getInstance()
        rate.clickRateDialog(activity, "rate_test_start", "rate_test_frequency") { heard += it }
        idle()
        val dialog = rate.requireDialog()
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        val button = dialog.findViewById<Button>(R.id.button)
        // With two stars, two clicks are enough: the dialog closes and the listener hears 2
        // exactly once, where five stars needed three clicks.
        button.performClick()
        button.performClick()
        idle()
        assertFalse(rate.isAdded)
        assertEquals(listOf(2), heard)
    }
}
