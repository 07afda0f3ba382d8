/*
 * Checks that a client bound to LocationUpdatesService receives the locations the service gets
 * once tracking is on and the service is started. Robolectric does not bind services by itself, so
 * the test hands bindService the binder from the service's own onBind. The connection adds a
 * listener and calls startTracking; then startCommand starts the service, and one simulated GPS
 * location is delivered.
 */
package com.library.foregroundlocationservice.location

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import listener.LocationChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesServiceTest {

    @Test
    fun boundClientReceivesTheFixesOfTheStartedService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildService(LocationUpdatesService::class.java).create()
        val intent = Intent(app, LocationUpdatesService::class.java)
        // Without this mapping the ServiceConnection below would not receive the service's
        // LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, controller.get().onBind(intent))

        val received = mutableListOf<Location>()
        app.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                val service = (binder as LocationUpdatesService.LocalBinder).getService()
                service.addListener(object : LocationChangeListener {
                    override fun onLocationChanged(location: Location) { received += location }
                })
                service.startTracking()
            }

            override fun onServiceDisconnected(name: ComponentName) = Unit
        }, Context.BIND_AUTO_CREATE)
        // Runs the connection callback, so the listener and tracking are in place before
        // startCommand.
        shadowOf(Looper.getMainLooper()).idle()
        controller.startCommand(0, 1)

        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(fix(52.52, 13.405, 1_000L))
        shadowOf(Looper.getMainLooper()).idle()

        // One simulated location gives exactly one callback; only its latitude is compared.
        assertEquals(listOf(52.52), received.map { it.latitude })
    }

    private fun fix(lat: Double, lon: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        this.time = time
    }
}
