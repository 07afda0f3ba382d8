package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The satellite screen (issue 4): map host, location permission and the my-location button. */
@RunWith(RobolectricTestRunner::class)
class SatelliteTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() = Robolectric.buildActivity(SatelliteActivity::class.java).setup().get().also { idle() }

    /** Answers the pending permission request the way the system's dialog does. */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (granted) shadowOf(app).grantPermissions(*names)
        val result = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, names, result)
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
    }

    @Test
    fun myLocationButtonStaysWhenDenied() {
        val satellite = start()
        val button = satellite.findViewById<View>(R.id.location)
        button.performClick()
        idle()
        answer(satellite, granted = false)
        assertEquals(View.VISIBLE, button.visibility)
    }
}
