package lib.module.cameragps

import android.app.Application
import android.content.Intent
import android.location.Geocoder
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
import org.robolectric.annotation.Config
import weather.WeatherStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [FixedAddressGeocoder::class])
class CameraGpsMainActivityTest {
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
        CameraGpsTestSupport.geocoderAnswers("Sultanahmet, Istanbul")
        val controller = Robolectric.buildActivity(CameraGpsMainActivity::class.java).setup()
        val activity = controller.get()
        feedLocation(41.0082, 28.9784)
        idleUntil { activity.viewModel.weatherState.value != null && activity.viewModel.addressState.value != null && activity.imageCapture != null }

        activity.findViewById<android.view.View>(R.id.btn_take_photo_or_video).performClick()
        var started: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        val intent = started!!
        assertEquals(CameraGpsPreviewActivity::class.java.name, intent.component?.className)
        val data = BundleCompat.getParcelable(intent.extras!!, CameraGpsPreviewActivity.KEY_LAST_KNOWN_DATA, DBDataModel::class.java)!!
        assertEquals("Sultanahmet, Istanbul", data.address)
        assertEquals("20°", data.weatherData)
        assertEquals("clear sky", data.weatherDesc)
        assertEquals(41.0082, data.latitude, 1e-6)
        assertTrue(File(android.net.Uri.parse(data.uriStr).path!!).length() > 0)
    }
}
