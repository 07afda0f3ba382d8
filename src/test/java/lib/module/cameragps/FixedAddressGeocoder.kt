package lib.module.cameragps

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Geocoder shadow for the tests: every Geocoder answers with [addresses] (Robolectric's own shadow
 * holds its answer per instance, and the view model makes a new Geocoder for each lookup).
 */
@Implements(Geocoder::class)
class FixedAddressGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(addresses.take(maxResults))

    companion object {
        var addresses: List<Address> = emptyList()
    }
}
