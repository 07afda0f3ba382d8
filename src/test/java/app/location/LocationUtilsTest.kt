package app.location

import android.app.Application
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.library.baseradar.viewmodel.DataStoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationUtilsTest {

    @Test
    fun distancesFollowTheStoredLengthUnit() = runBlocking {
        val settings = DataStoreViewModel(ApplicationProvider.getApplicationContext())
        val origin = Location("gps").apply { latitude = 0.0; longitude = 0.0 }

        settings.saveButtonValue("unit_length", UnitSystem.KM.value)
        val metric = LocationUtils.getSpeedUnit(settings)
        settings.saveButtonValue("unit_length", UnitSystem.MILE.value)
        val imperial = LocationUtils.getSpeedUnit(settings)

        // One degree of latitude at the equator: 110.574 km, 68.707 miles.
        assertEquals("110.57 KM", LocationUtils.formatDistance(origin, 1.0, 0.0, metric))
        assertEquals("68.71 MI", LocationUtils.formatDistance(origin, 1.0, 0.0, imperial))
    }
}
