/*
 * Robolectric tests of the location helpers. Distances must follow the length unit stored through
 * DataStoreViewModel, a reverse geocode that finds nothing must report null, and the number before
 * a separator must get a RelativeSizeSpan.
 */
package app.location

import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.text.style.RelativeSizeSpan
import androidx.test.core.app.ApplicationProvider
import com.library.baseradar.viewmodel.DataStoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationUtilsTest {

    @Test
    fun distancesFollowTheStoredLengthUnit() = runBlocking {
        val settings = DataStoreViewModel(ApplicationProvider.getApplicationContext())
        // The origin is at 0,0, so the target 1.0, 0.0 is one degree north along the equator's
        // meridian.
        val origin = Location("gps").apply { latitude = 0.0; longitude = 0.0 }

        settings.saveButtonValue("unit_length", UnitSystem.KM.value)
        // The unit is read when getSpeedUnit is called, so the later MILE save does not change
        // metric.
        val metric = LocationUtils.getSpeedUnit(settings)
        settings.saveButtonValue("unit_length", UnitSystem.MILE.value)
        val imperial = LocationUtils.getSpeedUnit(settings)

        // One degree of latitude at the equator: 110.574 km, 68.707 miles.
        assertEquals("110.57 KM", LocationUtils.formatDistance(origin, 1.0, 0.0, metric))
        // 110.574 km divided by 1.609344 gives 68.708 miles, which rounds to 68.71.
        assertEquals("68.71 MI", LocationUtils.formatDistance(origin, 1.0, 0.0, imperial))
    }

    @Test
    fun addressLookupWithNoResultReportsNull() {
        // Starts non-null, so a null afterwards proves the callback ran with null rather than
        // never ran.
        var reported: Any? = "nothing"
        LocationUtils.reverseGeocode(Geocoder(ApplicationProvider.getApplicationContext()), 0.0, 0.0) { reported = it }
        // Idling the main looper delivers a callback posted there before the assert.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(reported)
    }

    @Test
    fun styledNumberIsScaled() {
        // The text before the first space, "12.5" at indexes 0 to 3, is to be scaled by 2.
        val text = SpanUtils.styleBeforeChar(ApplicationProvider.getApplicationContext(), "12.5 KM", ' ', 2f)

        // Exactly one span covering that range is expected, and its size change must be 2.
        assertEquals(listOf(2f), text.getSpans(0, 4, RelativeSizeSpan::class.java).map { it.sizeChange })
    }
}
