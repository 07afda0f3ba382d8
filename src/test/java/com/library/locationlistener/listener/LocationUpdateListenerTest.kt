/*
 * Tests setLocationUpdateListener, which sends GPS and network locations to a
 * LocationEventListener and, without the permission, a location looked up from the IP address.
 * activity() builds a ComponentActivity, grants or denies fine location, and creates the
 * permission helper before the activity starts. It then requests location and only afterwards
 * registers the listener with the given PermissionMode. fixes collects onLocationChanged calls and
 * networkFixes collects onNetworkLocation calls. Without the permission, the test points the
 * lookup at a local IpLocationServer and polls the main looper until an answer arrives.
 */
package com.library.locationlistener.listener

import android.Manifest
import android.app.Application
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.LocationManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createActivityPermissionHelper
import iplocation.IpLocationServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationUpdateListenerTest {
    private val fixes = mutableListOf<Location>()
    private val networkFixes = mutableListOf<Location?>()
    private val listener = object : LocationEventListener {
        override fun onLocationChanged(location: Location) { fixes += location }
        override fun onNetworkLocation(location: Location?, throwable: Throwable?) { networkFixes += location }
    }

    /** An activity that asked for the location permission (granted or not) with [mode]. */
    private fun activity(granted: Boolean, mode: PermissionMode): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        else shadowOf(activity.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Created between create() and start(), because an activity result launcher can only be
        // registered before the activity is started.
        val helper = activity.createActivityPermissionHelper()
        controller.start().resume()
        helper.requestPermission(activity, PermissionTypes.LocationPermission())
        setLocationUpdateListener(activity, listener, mode)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun feed(activity: ComponentActivity, provider: String, lat: Double) {
        val fix = Location(provider).apply { latitude = lat; longitude = 13.4; time = System.currentTimeMillis() }
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedPermissionSendsFixesAndIgnoresNetworkOnceGpsHasSpoken() {
        val activity = activity(granted = true, mode = PermissionMode.POST_PERMISSION)
        // The network provider is turned on so that its locations are delivered as well as GPS
        // ones.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        feed(activity, LocationManager.NETWORK_PROVIDER, 1.0)
        feed(activity, LocationManager.GPS_PROVIDER, 2.0)
        feed(activity, LocationManager.NETWORK_PROVIDER, 3.0)

        // Network 1.0 arrives before any GPS location and is passed on; after GPS 2.0, network 3.0
        // is dropped. None of them goes to onNetworkLocation.
        assertEquals(listOf(1.0, 2.0), fixes.map { it.latitude })
        assertEquals(emptyList<Location?>(), networkFixes)
    }

    @Test
    fun deniedPermissionFallsBackToTheIpLocationOfThisMachine() {
        // Set at most once per JVM; later runs find the property and use the server already
        // started.
        if (System.getProperty("iplocation.url") == null) {
            // Tries ../stubs, then stubs; first() throws if neither holds the data file.
            val data = listOf("../stubs", "stubs").map { File(it, "iplocation/ip-locations.csv") }.first { it.exists() }
            System.setProperty("iplocation.url", IpLocationServer(data).url)
        }
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        // Marks the active network as having internet before the activity asks for a location.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        activity(granted = false, mode = PermissionMode.POST_PERMISSION)
        // The answer comes from a network request, so the test sleeps and idles in 20 ms steps,
        // for up to 5 s, until onNetworkLocation reports.
        val deadline = System.currentTimeMillis() + 5_000
        while (networkFixes.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The stand-in's data file puts 127.0.0.0/8, where the request comes from, in Berlin.
        assertEquals(listOf(52.52 to 13.405), networkFixes.map { it!!.latitude to it.longitude })
        // With the permission denied, no provider location reaches onLocationChanged.
        assertEquals(emptyList<Location>(), fixes)
    }
}
