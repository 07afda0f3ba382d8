/*
 * Builds SatelliteActivity under Robolectric and checks its map fragment, the location permission
 * flow behind its location button, and how the map camera reacts to location fixes. answer
 * completes a pending permission request as the system dialog would: it reads the permission names
 * from the started request intent, grants them to the app when asked, and calls
 * onRequestPermissionsResult. map gets the GoogleMap through the activity's findMapView callback
 * and idles so that the callback has run. fix pushes a location through CameraGpsTestSupport and
 * idles. Only the online test connects the network.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import lib.module.cameragps.CameraGpsTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The satellite screen (issues 4 and 23): map host, location permission, the my-location button and
 * the first fix's camera, on the map stand-in (stubs/maps). Offline unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class SatelliteTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The extra idle after setup lets work posted during creation run before a test looks at the
     * screen.
     */
    private fun start() = Robolectric.buildActivity(SatelliteActivity::class.java).setup().get().also { idle() }

    /** Answers the pending permission request the way the system's dialog does. */
    private fun answer(activity: Activity, granted: Boolean) {
        // Consumes the request intent that requestPermissions started; if none is pending, reading
        // .intent throws and the test fails.
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The grant comes before the result call, so a permission check made inside
        // onRequestPermissionsResult agrees with the result array.
        if (granted) shadowOf(app).grantPermissions(*names)
        // Builds one result code per requested name, either all granted or all denied.
        val result = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, names, result)
        idle()
    }

    /** The map that the screen's fragment hands its callbacks. */
    private fun map(satellite: SatelliteActivity): GoogleMap {
        var map: GoogleMap? = null
        satellite.findMapView { map = it }
        idle()
        // map!! fails if findMapView has not called back by the time the looper is idle.
        return map!!
    }

    private fun fix(latitude: Double, longitude: Double) {
        CameraGpsTestSupport.feedLocation(latitude, longitude)
        idle()
    }

    @Test
    fun hostsTheMapAndWaitsForTheLocationButton() {
        val satellite = start()
        assertTrue(satellite.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        assertEquals(View.VISIBLE, satellite.findViewById<View>(R.id.location).visibility)
        assertNull(shadowOf(satellite).peekNextStartedActivityForResult())
    }

    @Test
    fun myLocationButtonHidesOnceGranted() {
        val satellite = start()
        val button = satellite.findViewById<View>(R.id.location)
        button.performClick()
        idle()
        answer(satellite, granted = true)
        assertEquals(View.GONE, button.visibility)
        assertTrue(map(satellite).isMyLocationEnabled)
        val mapButton = satellite.findViewById<View>(2)
        assertEquals(View.VISIBLE, mapButton.visibility)
        assertEquals(ContextCompat.getColor(satellite, R.color.white_50), (mapButton.background as ColorDrawable).color)
    }

    @Test
    fun myLocationButtonStaysWhenDenied() {
        val satellite = start()
        val button = satellite.findViewById<View>(R.id.location)
        button.performClick()
        idle()
        answer(satellite, granted = false)
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(map(satellite).isMyLocationEnabled)
    }

    @Test
    fun onlineTheLayerIsOnWithoutTheButtonOnceGranted() {
        // The first activity is built while online but without permission, so the layer is off and
        // the button shows. After the grant, a second activity turns the layer on at start and
        // hides the button with no tap.
        CameraGpsTestSupport.connectNetwork()
        val first = start()
        assertFalse(map(first).isMyLocationEnabled)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.location).visibility)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val satellite = start()
        assertTrue(map(satellite).isMyLocationEnabled)
        assertEquals(View.GONE, satellite.findViewById<View>(R.id.location).visibility)
    }

    @Test
    fun firstFixCentresTheCameraAndLaterFixesLeaveIt() {
        val satellite = start()
        satellite.findViewById<View>(R.id.location).performClick()
        idle()
        answer(satellite, granted = true)
        // The first fix moves the camera target to exactly that point at zoom 16. The second fix,
        // in another city, must leave the CameraPosition equal to the value captured after the
        // first one.
        fix(48.8566, 2.3522)
        val camera = map(satellite).cameraPosition
        assertEquals(LatLng(48.8566, 2.3522), camera.target)
        assertEquals(16f, camera.zoom)
        fix(40.7128, -74.006)
        assertEquals(camera, map(satellite).cameraPosition)
    }
}
