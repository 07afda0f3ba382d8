/*
 * Checks the path from launch to home. The activity named by the launcher intent starts the
 * tutorial, three taps on the tutorial's action button start MainActivity, and MainActivity shows
 * the feature titles on its tiles and drawer rows. Activities are loaded by name through screen.
 * HomeJobsTest reuses the companion's PKG and TITLES, and SettingsTest reuses screen.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: launcher, onboarding, home screen. The screens are reached by the
 * names the manifest and the launcher give them.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launcherStartsOnboarding() {
        // The package manager builds this intent from the manifest's launcher entry; !! fails if
        // there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(screen(launch.component!!.className)!!, launch).setup().get()
        idle()
        assertEquals("$PKG.MapLiteTutorialActivity", shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun onboardingLastPageButtonStartsHome() {
        val tutorial = Robolectric.buildActivity(screen("MapLiteTutorialActivity")!!).setup().get()
        val button = tutorial.findViewById<TextView>(R.id.btn_action)
        // Two taps reach the last page, where the label reads go_to_app; a third tap starts home.
        repeat(2) { button.performClick(); idle() }
        assertEquals(app.getString(R.string.go_to_app), button.text.toString())
        button.performClick()
        idle()
        assertEquals("$PKG.MainActivity", shadowOf(tutorial).nextStartedActivity.component?.className)
    }

    @Test
    fun homeShowsSixTilesAndDrawerRows() {
        val home = Robolectric.buildActivity(screen("MainActivity")!!).setup().get()
        val tiles = listOf(R.id.btn_start_satallite_view, R.id.btn_start_offline_map, R.id.btn_start_radar,
            R.id.btn_start_cam_location, R.id.btn_start_head_up_display, R.id.btn_start_hiking_biking)
        // The tile ids are listed in TITLES order, so tile i must show the text of TITLES[i].
        assertEquals(TITLES.map { app.getString(it) }, tiles.map { home.findViewById<TextView>(it).text.toString() })
        val rows = home.findViewById<android.widget.LinearLayout>(R.id.layout_first)
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        // Expects eight rows: the six titles, then share, then rate. Each child is cast to
        // TextView, so a row of any other type throws.
        assertEquals((TITLES + R.string.share + R.string.rate).map { app.getString(it) }, texts)
    }

    companion object {
        const val PKG = "com.zenvinex.offlinemaps.radar.fortravel"

        /** The six features in tile order. */
        val TITLES = listOf(R.string.satallite_view, R.string.offline_map, R.string.radar_detector,
            R.string.cam_location, R.string.head_up_display, R.string.hiking_biking)

        /** The screen of the app package (or the full [name]), null while it is not in the build. */
        fun screen(name: String): Class<out Activity>? =
            runCatching { Class.forName(if ('.' in name) name else "$PKG.$name").asSubclass(Activity::class.java) }.getOrNull()
    }
}
