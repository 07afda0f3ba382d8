package lib.module.navigationmodule

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import app.address.repository.loadCarParkLocation
import kotlinx.coroutines.runBlocking
import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment
import android.net.Uri
import android.os.Looper
import android.view.View
import app.address.AddressType
import app.di.HiltTestApplication
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding
import lib.module.navigationmodule.domain.model.AddressModel
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment
import navigation.event.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import weather.WeatherStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class NavigationMainActivityTest {

    private fun mainFragment(activity: NavigationMainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first() as NavigationModuleNavigationFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun geoLinkOpensTheMainScreenWithItsPoint() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.8584,2.2945"))
            .setClassName("com.zenvinex.offlinemaps.radar.fortravel", NavigationMainActivity::class.java.name)
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java, intent).setup().get()
        idle()

        assertEquals(GeoPoint(48.8584, 2.2945), activity.geoPoint)
        mainFragment(activity)
    }

    @Test
    fun routeBetweenTwoPointsShowsItsLength() {
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        idle()
        val fragment = mainFragment(activity)
        val vm = fragment.navigatorViewModel
        vm.startPointState.value = AddressModel(1, null, "Start", 41.0082, 28.9784, AddressType.SEARCH, null)
        vm.endPointState.value = AddressModel(2, null, "Target", 41.0182, 28.9784, AddressType.SEARCH, null)
        vm.setNavigatiorState(NavigationEvent.RouteReady)
        repeat(20) { idle(); Thread.sleep(20) }

        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        // 0.01 degrees of latitude is about 1.11 km.
        assertEquals("1.11 KM", binding.txtDistance.text.toString())
        assertEquals(View.VISIBLE, binding.layoutRouteInfo.visibility)
    }

    @Test
    fun firstFixFillsTheWeatherCardFromTheServer() {
        val server = WeatherStubServer().apply { start() }
        try {
            val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
            idle()
            val fragment = mainFragment(activity)
            fragment.onLocationChanged(Location("gps").apply { latitude = 41.0082; longitude = 28.9784 })
            val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
            repeat(100) { if (binding.txtWeather.text.isNullOrEmpty()) { idle(); Thread.sleep(20) } }
            // 68 °F from the server's data file is 20 °C.
            assertEquals("20\u00B0", binding.txtWeather.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun tripFromFedFixesEndsInASummaryThatKeepsTheCarPark() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        idle()
        val fragment = mainFragment(activity)
        val vm = fragment.navigatorViewModel
        vm.startPointState.value = AddressModel(1, null, "Start", 41.0082, 28.9784, AddressType.SEARCH, null)
        vm.endPointState.value = AddressModel(2, null, "Target", 41.0182, 28.9784, AddressType.SEARCH, null)
        vm.setNavigatiorState(NavigationEvent.RouteReady)
        repeat(10) { idle(); Thread.sleep(20) }
        val binding = fragment.binding as NavigationModuleNavigationFragmentBinding
        binding.btnStart.performClick()
        idle()
        listOf(10f, 20f, 15f).forEachIndexed { i, speed ->
            fragment.onLocationChanged(Location("gps").apply {
                latitude = 41.0082 + i * 0.001; longitude = 28.9784; this.speed = speed
            })
            idle()
        }
        assertEquals(3, vm.tripHistory.locationChangeCount)
        // The last fix, 15 m/s, shows as 54 km/h.
        assertEquals("54", binding.txtYourSpeed.text.toString())

        binding.btnFinishTheTrip.performClick()
        repeat(10) { idle(); Thread.sleep(20) }
        val summary = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<NavigationModuleTripSummaryFragment>().single()
        // Top speed 20 m/s is 72 km/h; the average of 10, 20 and 15 m/s is 54 km/h.
        assertEquals("72.0 km/h", summary.binding.txtMaxSpeed.text.toString())
        assertEquals("54.0", summary.binding.txtAverageSpeedValue.text.toString())

        summary.binding.btnMarkAsParkingPlace.performClick()
        repeat(10) { idle(); Thread.sleep(20) }
        val saved = runBlocking { loadCarParkLocation(activity) }
        assertEquals(41.0102, saved!!.latitude, 1e-4)
    }
}
