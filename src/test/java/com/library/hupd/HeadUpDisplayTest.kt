/*
 * Drives the head-up display activity the way a user reaches it. open() starts it through
 * HeadUpDisplayActivity.start from a plain activity and builds it from the intent that call
 * produced. page() selects a ViewPager2 page inside the nav host and returns the fragment tagged
 * "f" plus the position. openTracking() also binds the location service, saves a length unit
 * through DataStoreViewModel, and pauses and resumes so the HUD reads the unit; it then returns a
 * function that feeds GPS locations at a chosen speed. The tests cover the two pages, the mirror
 * buttons, speed in km/h or mph, the gauge angle after a mirror toggle, and the permission prompt.
 */
package com.library.hupd

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.foregroundlocationservice.location.LocationUpdatesService
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.hupd.ui.HeadUpDisplayAlternativeFragment
import com.library.hupd.ui.HeadUpDisplayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HeadUpDisplayTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the HUD the way the home screen does, through HeadUpDisplayActivity.start. */
    private fun open(): ActivityController<HeadUpDisplayActivity> {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HeadUpDisplayActivity.start(home, ConfigKeys(nativeBannerKey = "native_hud"))
        // nextStartedActivity is the intent start() issued, so the HUD gets whatever start() put
        // into it.
        val controller = Robolectric.buildActivity(HeadUpDisplayActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idle()
        return controller
    }

    private fun page(activity: HeadUpDisplayActivity, position: Int): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The nav host's primary navigation fragment is the one that holds the ViewPager2.
        val pager = navHost.childFragmentManager.primaryNavigationFragment!!
        pager.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        idle()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // unless getItemId is overridden.
        return pager.childFragmentManager.findFragmentByTag("f$position")!!
    }

    @Test
    fun opensWithBothPages() {
        val activity = open().get()
        assertTrue(page(activity, 0) is HeadUpDisplayFragment)
        assertTrue(page(activity, 1) is HeadUpDisplayAlternativeFragment)
    }

    @Test
    fun leftMirrorsTheDisplayAndRightRestoresIt() {
        val page = page(open().get(), 0)
        // Each check goes through the holder's first child; after right it must again be the
        // page's own view.
        val holder = page.requireView().parent as ViewGroup
        holder.getChildAt(0).findViewById<View>(R.id.img_btn_left).performClick()
        // scaleX -1 flips the display horizontally; 1 restores it.
        assertEquals(-1f, holder.getChildAt(0).scaleX)
        holder.getChildAt(0).findViewById<View>(R.id.img_btn_right).performClick()
        assertEquals(1f, holder.getChildAt(0).scaleX)
        assertEquals(page.requireView(), holder.getChildAt(0))
    }

    /**
     * Opens the HUD with location granted, stores [unit] as the settings screen does and comes back
     * to the HUD; returns its first page and a feeder of fixes (speed in m/s) through the location
     * service.
     */
    private fun openTracking(unit: String): Pair<Fragment, (Float) -> Unit> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create()
        val intent = Intent(app, LocationUpdatesService::class.java)
        // Lets bindService hand out this service's binder, as in the service test.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, service.get().onBind(intent))
        val controller = open()
        // Saving through the activity's DataStoreViewModel and then pausing and resuming lets the
        // HUD pick the unit up on resume, as after returning from settings.
        ViewModelProvider(controller.get())[DataStoreViewModel::class.java].saveButtonValue("unit_length", unit)
        controller.pause().resume()
        val page = page(controller.get(), 0)
        // Started once the page is shown and before any location is fed.
        service.startCommand(0, 1)
        var fixes = 0
        return page to { speed ->
            fixes++
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply {
                    // Each call raises the latitude by another 0.001, so successive locations
                    // differ.
                    latitude = 52.52 + fixes * 0.001
                    longitude = 13.405
                    // 5 s apart, past the service's 2 s minimum interval.
                    time = fixes * 5_000L
                    elapsedRealtimeNanos = fixes * 5_000_000_000L
                    this.speed = speed
                },
            )
            idle()
        }
    }

    private fun speedShown(unit: String): Pair<String, String> {
        val (page, feed) = openTracking(unit)
        // 10 m/s is 36 km/h (10 × 3.6) and about 22.4 mph, shown as "22".
        feed(10f)
        val root = page.requireView()
        return root.findViewById<TextView>(R.id.txt_speed).text.toString() to
            root.findViewById<TextView>(R.id.txt_speed_unit).text.toString()
    }

    @Test
    fun speedOfAFixShowsInTheStoredUnit() {
        assertEquals("36" to "km/h", speedShown("KM"))
        assertEquals("22" to "mil/h", speedShown("MILE"))
    }

    @Test
    fun normalGaugeKeepsItsAngleAfterAToggle() {
        val (page, feed) = openTracking("KM")
        val normal = page.requireView()
        val holder = normal.parent as ViewGroup
        feed(10f)
        // The arrow's angle after the first 10 m/s; after left, right and the same speed again it
        // must not change.
        val angle = normal.findViewById<View>(R.id.img_speed_arrow).rotation
        normal.findViewById<View>(R.id.img_btn_left).performClick()
        // Right is looked up in the holder's first child as it stands after left.
        holder.getChildAt(0).findViewById<View>(R.id.img_btn_right).performClick()
        feed(10f)
        assertEquals(angle, normal.findViewById<View>(R.id.img_speed_arrow).rotation)
    }

    @Test
    fun deniedLocationShowsThePromptWhoseButtonAsksForThePermission() {
        // With the permission denied the alert box shows; OK hides it and requests
        // ACCESS_FINE_LOCATION.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open().get()
        val alert = activity.findViewById<View>(R.id.alert_box)
        assertEquals(View.VISIBLE, alert.visibility)
        activity.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertEquals(View.GONE, alert.visibility)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Reporting the grant through FragmentBridgeViewModel leaves the alert hidden.
        ViewModelProvider(activity)[FragmentBridgeViewModel::class.java].setLocationPermisson(true)
        assertEquals(View.GONE, alert.visibility)
    }
}
