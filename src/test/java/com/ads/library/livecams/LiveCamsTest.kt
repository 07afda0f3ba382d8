/*
 * Drives the live-cams activity under Robolectric. One test clicks the three home radio buttons
 * and checks which ViewPager2 page each one selects. The other test navigates to the player with a
 * JSON config, then follows its button to the full-screen player. idle() drains the main looper,
 * so navigation and list binding posted there have run before the assertions read the views.
 */
package com.ads.library.livecams

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import args.FullScreenPlayerFragmentArgs
import com.ads.library.livecams.ui.main.LiveCamsActivity
import common.PlayerFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R

@RunWith(RobolectricTestRunner::class)
class LiveCamsTest {
    /**
     * Lazy, so the activity is built only when a test first touches it. JUnit makes a new instance
     * of the class for each test, so tests never share an activity.
     */
    private val activity by lazy { Robolectric.buildActivity(LiveCamsActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun homeTabsSwitchPages() {
        val pager = activity.findViewById<ViewPager2>(R.id.home_pager)
        activity.findViewById<RadioButton>(R.id.explore).performClick()
        assertEquals(1, pager.currentItem)
        activity.findViewById<RadioButton>(R.id.favorite).performClick()
        assertEquals(2, pager.currentItem)
        activity.findViewById<RadioButton>(R.id.category).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun playerListsTheOtherVideosAndOpensTheChosenOneFullScreen() {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.live_cams_nav_host) as NavHostFragment).navController
        // Three videos with "b" selected: the list shows the other two (item count 2), and the
        // title is the selected one's, "Bridge".
        val config = """{"videoId":"b","videos":[{"id":"a","title":"Harbour"},{"id":"b","title":"Bridge"},{"id":"c","title":"Beach"}]}"""
        nav.navigate(R.id.live_cams_action_home_to_player, PlayerFragmentArgs(config).toBundle())
        idle()
        val videos = activity.findViewById<RecyclerView>(R.id.videos)
        assertEquals(2, videos.adapter!!.itemCount)
        assertEquals(View.VISIBLE, videos.visibility)
        assertEquals("Bridge", activity.findViewById<TextView>(R.id.title).text)

        // Going full screen passes the selected id "b" on as the destination's argument and turns
        // the activity to landscape.
        activity.findViewById<View>(R.id.navigate_button).performClick()
        idle()
        assertEquals(R.id.live_cams_fullscreenplayerfragment, nav.currentDestination!!.id)
        assertEquals("b", FullScreenPlayerFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).videoId)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }
}
