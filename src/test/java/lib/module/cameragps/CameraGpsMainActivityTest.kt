/*
 * Exercises CameraGpsMainActivity under Robolectric. A local weather server is started and the
 * network connected before each test, and the server is stopped after it. Each test grants only
 * the permissions it needs, may feed a location through CameraGpsTestSupport, and uses idleUntil
 * to wait for work that finishes later: weather, address, the image capture, fragments or dialogs.
 * The cases are taking a photo into the preview screen, switching the info card, the dialog after
 * a denied camera, and the card asking for location.
 */
package lib.module.cameragps

import android.content.Intent
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.ViewSwitcher
import lib.module.cameragps.presentation.CameraGpsDisplayStateDialog
import lib.module.cameragps.presentation.informationfragments.CameraGpsLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressWeatherFragment
import org.robolectric.shadows.ShadowAlertDialog
import androidx.core.os.BundleCompat
import lib.module.cameragps.CameraGpsTestSupport.feedLocation
import lib.module.cameragps.CameraGpsTestSupport.idleUntil
import lib.module.cameragps.domain.model.DBDataModel
import lib.module.cameragps.presentation.CameraGpsMainActivity
import lib.module.cameragps.presentation.steps.CameraGpsPreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.WeatherStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraGpsMainActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, started in
     * setUp and stopped in tearDown.
     */
    private val weatherServer = WeatherStubServer()

    @Before
    fun setUp() {
        weatherServer.start()
        CameraGpsTestSupport.connectNetwork()
    }

    @After
    fun tearDown() = weatherServer.stop()

    @Test
    fun photoWithLocationOpensPreviewWithAddressAndWeather() {
        CameraGpsTestSupport.grantCameraAndLocation()
        val controller = Robolectric.buildActivity(CameraGpsMainActivity::class.java).setup()
        val activity = controller.get()
        feedLocation(41.0082, 28.9784)
        // Waits until weather, address and imageCapture are all set, so the shutter tap happens
        // only once the record has everything it carries.
        idleUntil { activity.viewModel.weatherState.value != null && activity.viewModel.addressState.value != null && activity.imageCapture != null }

        activity.findViewById<android.view.View>(R.id.btn_take_photo_or_video).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent as it reads it, so the first non-null one is kept
        // in started.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        val intent = started!!
        assertEquals(CameraGpsPreviewActivity::class.java.name, intent.component?.className)
        val data = BundleCompat.getParcelable(intent.extras!!, CameraGpsPreviewActivity.KEY_LAST_KNOWN_DATA, DBDataModel::class.java)!!
        assertEquals("Sultanahmet Square, Divanyolu Caddesi, Istanbul, Turkey", data.address)
        assertEquals("20°", data.weatherData)
        assertEquals("clear sky", data.weatherDesc)
        // The doubles are compared within 1e-6; the address and weather strings above come from
        // the stubbed responses.
        assertEquals(41.0082, data.latitude, 1e-6)
        // The record's URI must point to a non-empty file, which shows the photo was actually
        // written.
        assertTrue(File(android.net.Uri.parse(data.uriStr).path!!).length() > 0)
    }

    @Test
    fun cardChooserChangesTheInfoCard() {
        CameraGpsTestSupport.grantCameraAndLocation()
        val activity = Robolectric.buildActivity(CameraGpsMainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // The default info card is the map, address and weather fragment; the test waits for it
        // before changing it.
        assertTrue(idleUntil { fragments.findFragmentById(R.id.layout_info) is CameraGpsMapAddressWeatherFragment })

        activity.findViewById<View>(R.id.img_settings).performClick()
        idleUntil { fragments.fragments.any { it is CameraGpsDisplayStateDialog } }
        val dialog = fragments.fragments.filterIsInstance<CameraGpsDisplayStateDialog>().single()
        // Selects the lat/lon and weather option and confirms with OK, after which the info slot
        // must hold the other fragment.
        dialog.binding.rbLatlonWeather.performClick()
        dialog.binding.btnOk.performClick()

        assertTrue(idleUntil { fragments.findFragmentById(R.id.layout_info) is CameraGpsLatlonWeatherFragment })
    }

    @Test
    fun deniedCameraOffersRetryOrExit() {
        CameraGpsTestSupport.grant(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(CameraGpsMainActivity::class.java).setup().get()
        // Location is already granted, so the activity's request covers the camera alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil(2_000) { ShadowAlertDialog.getLatestAlertDialog() != null }

        // The negative button of the dialog shown after the denial finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(idleUntil(2_000) { activity.isFinishing })
    }

    @Test
    fun withoutLocationTheAllowCardShowsAndEnableAsks() {
        CameraGpsTestSupport.grant(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CameraGpsMainActivity::class.java).setup().get()
        val switcherInfo = activity.findViewById<ViewSwitcher>(R.id.switcher_info)
        // Without location permission, the info switcher shows the card asking for it.
        assertTrue(idleUntil { switcherInfo.currentView.id == R.id.card_allow_location })

        activity.findViewById<View>(R.id.btn_enable).performClick()
        // Tapping enable requests fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.first())
    }
}
