/*
 * Robolectric tests of the navigation main activity and its main fragment. They cover geo links, a
 * route between two set points, weather and fuel markers from local test servers, the car park
 * dialog and marker, and centring on the last fix. They also cover the refused-permission and exit
 * dialogs, and a recorded trip that ends in its summary. Each test builds a new activity and idles
 * the main looper. Slower work is awaited with idleUntil or with short bounded loops, each
 * followed by the real assertion. Preferences are rebound per test because the store keeps them
 * for the whole process.
 */
package lib.module.navigationmodule

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import app.address.repository.loadCarParkLocation
import kotlinx.coroutines.runBlocking
import lib.module.cameragps.CameraGpsTestSupport.idleUntil
import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment
import android.net.Uri
import android.os.Looper
import android.view.View
import app.address.AddressType
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding
import lib.module.navigationmodule.domain.model.AddressModel
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment
import navigation.event.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import weather.WeatherStubServer
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import app.address.repository.PreferencesStore
import org.junit.Before
import app.address.repository.saveCarParkLocation
import lib.module.navigationmodule.presentation.NavigationModuleCarParkDialogFragment
import org.junit.Assert.assertTrue
import org.osmdroid.views.overlay.Marker
import org.robolectric.shadows.ShadowAlertDialog
import poi.PoiStubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationMainActivityTest {

    /**
     * The navigation fragment is taken as the first child of the nav host, even when dialogs sit
     * above it.
     */
    private fun mainFragment(activity: NavigationMainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first() as NavigationModuleNavigationFragment

    private fun navHost(activity: NavigationMainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!

    /** The preferences store keeps the first application's preferences for the process. */
    @Before
    fun freshPreferences() {
        // Rebinds the store to this test's application. Mode 0 is private mode.
        PreferencesStore.instance = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("Preferences", 0)
    }

    /**
     * One idle after setup runs what the activity posted while starting.
     */
    private fun open() = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get().also { idle() }

    private fun grantLocation() = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun geoLinkOpensTheMainScreenWithItsPoint() {
        // Builds a VIEW intent for the given uri, aimed at the main activity by class, then opens
        // and idles it.
        val link = { uri: String ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setClassName("com.zenvinex.offlinemaps.radar.fortravel", NavigationMainActivity::class.java.name)
            Robolectric.buildActivity(NavigationMainActivity::class.java, intent).setup().get().also { idle() }
        }
        val activity = link("geo:48.8584,2.2945")
        // The point from a geo uri becomes the activity's geoPoint.
        assertEquals(GeoPoint(48.8584, 2.2945), activity.geoPoint)
        // Throws if the main fragment is not the first nav host child after a link opens.
        mainFragment(activity)
        // A place name in q keeps the point before it; a maps link may carry the point as its path.
        assertEquals(GeoPoint(48.8584, 2.2945), link("geo:48.8584,2.2945?q=Eiffel+Tower").geoPoint)
        assertEquals(GeoPoint(48.8584, 2.2945), link("https://maps.google.com/48.8584,2.2945").geoPoint)
        // With 0,0 coordinates and a place name, the resulting point is not 0,0.
        assertNotEquals(GeoPoint(0.0, 0.0), link("geo:0,0?q=Eiffel+Tower").geoPoint)
    }

    @Test
    fun routeBetweenTwoPointsShowsItsLength() {
        val activity = open()
        val fragment = mainFragment(activity)
        val vm = fragment.navigatorViewModel
        vm.startPointState.value = AddressModel(1, null, "Start", 41.0082, 28.9784, AddressType.SEARCH, null)
        vm.endPointState.value = AddressModel(2, null, "Target", 41.0182, 28.9784, AddressType.SEARCH, null)
        // Signals that both points are set, which starts the route work.
        vm.setNavigatiorState(NavigationEvent.RouteReady)
        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        // 0.01 degrees of latitude is about 1.11 km; the route is worked out on its own thread.
        idleUntil { binding.txtDistance.text.toString() == "1.11 KM" }
        // idleUntil returns false on timeout instead of failing, so the value is asserted again
        // here.
        assertEquals("1.11 KM", binding.txtDistance.text.toString())
        assertEquals(View.VISIBLE, binding.layoutRouteInfo.visibility)

        binding.radioFoot.performClick()
        // On foot (5 km/h) the 1.11 km take 13 minutes.
        idleUntil { binding.txtDuration.text.contains("13m") }
        // 1.11 km at 5 km/h is 0.222 h, about 13.3 minutes, so the text contains 13m.
        assertTrue(binding.txtDuration.text.toString(), binding.txtDuration.text.contains("13m"))
    }

    @Test
    fun firstFixFillsTheWeatherCardFromTheServer() {
        val server = WeatherStubServer().apply { start() }
        try {
            val activity = open()
            val fragment = mainFragment(activity)
            // Calls the fragment's listener directly rather than going through the location
            // manager.
            fragment.onLocationChanged(Location("gps").apply { latitude = 41.0082; longitude = 28.9784 })
            val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
            // Up to 100 rounds of idle plus a 20 ms sleep, ending early once the text is set. The
            // expected 20° comes from (68 − 32) × 5 / 9.
            repeat(100) { if (binding.txtWeather.text.isNullOrEmpty()) { idle(); Thread.sleep(20) } }
            // 68 °F from the server's data file is 20 °C.
            assertEquals("20\u00B0", binding.txtWeather.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun fuelChipMarksThePlacesInTheMapFromTheServer() {
        val server = PoiStubServer().apply { start() }
        try {
            val activity = open()
            val binding = mainFragment(activity).binding as NavigationModuleNavigationFragmentBinding
            binding.map.controller.setZoom(15.0)
            binding.map.controller.setCenter(GeoPoint(41.0110, 28.9780))
            idle()
            // The chip answers a user's tap only (it checks isPressed).
            binding.recyclerPoi.findViewHolderForAdapterPosition(0)!!.itemView.apply { isPressed = true }.performClick()
            // Positions of the two expected fuel markers.
            val fuel = setOf(GeoPoint(41.0100, 28.9790), GeoPoint(41.0090, 28.9770))
            // Waits up to 200 rounds until both markers appear. The assertion below reports a
            // timeout.
            repeat(200) { if (binding.map.overlays.count { it is Marker && it.position in fuel } < 2) { idle(); Thread.sleep(20) } }
            assertEquals(2, binding.map.overlays.count { it is Marker && it.position in fuel })
        } finally {
            server.stop()
        }
    }

    @Test
    fun carParkOpensItsDialogUntilOneIsSavedThenShowsItAndCloses() {
        val activity = open()
        val fragment = mainFragment(activity)
        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        // No car park is saved yet, so the tap opens the car park dialog.
        binding.imgCarPark.performClick()
        repeat(100) { if (navHost(activity).childFragmentManager.fragments.last() !is NavigationModuleCarParkDialogFragment) { idle(); Thread.sleep(20) } }
        assertTrue(navHost(activity).childFragmentManager.fragments.last() is NavigationModuleCarParkDialogFragment)

        // Saves a point directly while the dialog is open, then cancels it, so the next tap finds
        // a saved point.
        runBlocking { saveCarParkLocation(activity, GeoPoint(41.0, 29.0)) }
        (navHost(activity).childFragmentManager.fragments.last() as NavigationModuleCarParkDialogFragment).binding.btnCancel.performClick()
        // A fixed settle time rather than a condition.
        repeat(10) { idle(); Thread.sleep(20) }
        binding.imgCarPark.performClick()
        // With a saved point, the tap shows the close button and a marker on that point.
        idleUntil { binding.imgCarParkClose.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.imgCarParkClose.visibility)
        assertTrue(binding.map.overlays.any { it is Marker && it.position == GeoPoint(41.0, 29.0) })

        // Closing hides the close button and brings back the where-to-go card.
        binding.imgCarParkClose.performClick()
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(View.GONE, binding.imgCarParkClose.visibility)
        assertEquals(View.VISIBLE, binding.cardWhereToGo.visibility)
    }

    @Test
    fun myLocationButtonCentresTheMapOnTheLastFix() {
        grantLocation()
        val activity = open()
        val fragment = mainFragment(activity)
        // A fix at this point, delivered straight to the fragment.
        fragment.onLocationChanged(Location("gps").apply { latitude = 41.0082; longitude = 28.9784 })
        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        binding.btnLocation.performClick()
        // Advances the virtual clock one second, so any delayed centring work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(41.0082, binding.map.mapCenter.latitude, 1e-3)
        assertEquals(28.9784, binding.map.mapCenter.longitude, 1e-3)
    }

    @Test
    fun refusedLocationExplainsThenOpensTheAppSettings() {
        val activity = open()
        // Opening without a grant makes the activity request permissions at start.
        val request = shadowOf(activity).lastRequestedPermission
        // Denies every requested permission in one result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val explain = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The positive button of the explanation opens the app details settings.
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun backOnTheStartScreenAsksThenLeaves() {
        val activity = open()
        // Back on the start screen asks before leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tripFromFedFixesEndsInASummaryThatKeepsTheCarPark() {
        grantLocation()
        val activity = open()
        val fragment = mainFragment(activity)
        val vm = fragment.navigatorViewModel
        vm.startPointState.value = AddressModel(1, null, "Start", 41.0082, 28.9784, AddressType.SEARCH, null)
        vm.endPointState.value = AddressModel(2, null, "Target", 41.0182, 28.9784, AddressType.SEARCH, null)
        vm.setNavigatiorState(NavigationEvent.RouteReady)
        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        // The user presses Start once the route is shown.
        idleUntil { binding.txtDistance.text.toString() == "1.11 KM" }
        binding.btnStart.performClick()
        idle()
        listOf(10f, 20f, 15f).forEachIndexed { i, speed ->
            fragment.onLocationChanged(Location("gps").apply {
                // Fix i lies 0.001 × i degrees north: 41.0082, 41.0092 and 41.0102.
                latitude = 41.0082 + i * 0.001; longitude = 28.9784; this.speed = speed
            })
            idle()
        }
        // Each fed fix is counted once by the trip history.
        assertEquals(3, vm.tripHistory.locationChangeCount)
        // The last fix, 15 m/s, shows as 54 km/h.
        assertEquals("54", binding.txtYourSpeed.text.toString())

        binding.btnFinishTheTrip.performClick()
        // Finish opens the summary fragment, and a fixed settle gives it time to appear.
        repeat(10) { idle(); Thread.sleep(20) }
        val summary = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<NavigationModuleTripSummaryFragment>().single()
        // Top speed 20 m/s is 72 km/h; the average of 10, 20 and 15 m/s is 54 km/h.
        assertEquals("72.0 km/h", summary.binding.txtMaxSpeed.text.toString())
        // (10 + 20 + 15) / 3 = 15 m/s, and 15 × 3.6 = 54.0 km/h.
        assertEquals("54.0", summary.binding.txtAverageSpeedValue.text.toString())

        summary.binding.btnMarkAsParkingPlace.performClick()
        // Waits until the button turns disabled after the tap.
        idleUntil { !summary.binding.btnMarkAsParkingPlace.isEnabled }
        val saved = runBlocking { loadCarParkLocation(activity) }
        // The car park is the last fix, 41.0082 + 2 × 0.001 = 41.0102.
        assertEquals(41.0102, saved!!.latitude, 1e-4)
    }
}
