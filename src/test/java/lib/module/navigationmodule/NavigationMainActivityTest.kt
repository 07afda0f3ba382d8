package lib.module.navigationmodule

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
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
}
