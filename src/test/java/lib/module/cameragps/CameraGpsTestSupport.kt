/*
 * Shared Robolectric set-up for the camera GPS tests. It marks the active network as having
 * internet, grants permissions and pushes one location fix into both the GPS and network
 * providers. idleUntil is the common wait: it pumps the main looper and polls a condition while
 * other threads work, so tests call it after any step whose result arrives asynchronously.
 */
package lib.module.cameragps

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Shared set-up of the camera GPS tests: network, permissions, location fixes. */
object CameraGpsTestSupport {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun connectNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the capabilities to the network the shadow reports as active, so checks on the
        // active network see internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun grantCameraAndLocation() = grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun feedLocation(lat: Double, lon: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers get the same fix, so a listener on either one receives it.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat
                longitude = lon
                accuracy = 5f
                time = System.currentTimeMillis()
                // Both the wall clock and the elapsed-realtime clock are set to now, so the fix is
                // current on either clock.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** Runs the main looper and lets background work (IO dispatcher, CameraX, the servers) finish until [done]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // A real sleep gives IO-dispatcher threads time to post their results before the next
            // idle.
            Thread.sleep(10)
        }
        // One last pump after the deadline, so work posted during the final sleep still counts.
        // The return is false only if the condition still fails.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
