/*
 * Stand-in for the device's geocoding service (Android's Geocoder has no backend on this host): a
 * Robolectric shadow of android.location.Geocoder, named in src/test/resources/robolectric.properties
 * so that the start command and every test reach it. It answers from a small data file of places
 * (stubs/geocoder/places.csv): a forward lookup gives the places whose name, street or city contains
 * the query (ignoring case; a blank query finds none), a reverse lookup the places nearest to the
 * point (within 50 km), each up to the maximum asked. Compiled with the tests (it needs Robolectric's
 * annotations).
 */
package geocoder

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderStub {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        if (locationName.isBlank()) emptyList()
        else places.filter { place -> listOf(place.name, place.street, place.city).any { it.contains(locationName.trim(), ignoreCase = true) } }
            .take(maxResults).map { it.toAddress() }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(locationName, maxResults).toMutableList())

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.map { it to it.distanceTo(latitude, longitude) }.filter { it.second <= MAX_DISTANCE_M }
            .sortedBy { it.second }.take(maxResults).map { it.first.toAddress() }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults).toMutableList())

    private class Place(val name: String, val street: String, val city: String, val country: String, val lat: Double, val lon: Double) {
        fun distanceTo(latitude: Double, longitude: Double): Float =
            FloatArray(1).also { Location.distanceBetween(latitude, longitude, lat, lon, it) }[0]

        fun toAddress() = Address(Locale.getDefault()).also {
            it.featureName = name
            it.thoroughfare = street.ifEmpty { null }
            it.locality = city
            it.adminArea = city
            it.countryName = country
            it.latitude = lat
            it.longitude = lon
            it.setAddressLine(0, listOf(name, street, city, country).filter { it.isNotEmpty() }.distinct().joinToString(", "))
        }
    }

    companion object {
        private const val MAX_DISTANCE_M = 50_000f

        /** stubs/geocoder/places.csv, looked up from the working directory and its parent. */
        private val places: List<Place> by lazy {
            (listOf(File("stubs/geocoder/places.csv"), File("../stubs/geocoder/places.csv"))
                .firstOrNull { it.isFile } ?: error("places.csv not found")).readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .map { line -> line.split(",").let { Place(it[0], it[1], it[2], it[3], it[4].toDouble(), it[5].toDouble()) } }
        }

        /** The service is present. */
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
