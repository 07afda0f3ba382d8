/*
 * Gathers location helpers: distance and elapsed-time formatting, reverse geocoding across the
 * callback and blocking Geocoder APIs, unit lookups from a DataStoreViewModel, a connectivity
 * check, a notification sound and a running distance total. The total relies on shared state.
 * setCurrentLocation must seed a starting point before accumulateDistance adds anything, and each
 * later call moves that point forward.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import com.library.baseradar.viewmodel.DataStoreViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

object LocationUtils {
    fun percentOf(percent: Float, value: Double): Double {
        // The division happens in Float before widening to Double, e.g. percentOf(25F, 80.0) gives
        // 20.0.
        return (percent / 100 * value)
    }

    fun playDefaultRingtone(activity: Activity, volume: Float) {
        // With no default notification sound URI, the function returns without playing anything.
        val uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ?: return
        val r = RingtoneManager.getRingtone(activity, uri)
        // Ringtone volume can only be set from API 28, so below that the volume argument is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            r.volume = volume
        }
        r.play()
    }

    @SuppressLint("DefaultLocale")
    fun formatDistance(locationTarget: Location, latitude: Double?, longitude: Double?, unit: String): String {
        val location = Location("Destination")
        // A null coordinate becomes 0.0, so the distance is measured to that zero latitude or
        // longitude.
        location.longitude = longitude ?: 0.0
        location.latitude = latitude ?: 0.0
        val distanceUnit: String
        // Any unit other than "KMPH" gives miles, e.g. 3218.688 m becomes "2.00 MI".
        val distance: Float = if (unit == "KMPH") {
            distanceUnit = "KM"
            locationTarget.distanceTo(location) / 1000
        } else {
            distanceUnit = "MI"
            (locationTarget.distanceTo(location) / 1609.344).toFloat()
        }

        // The format uses the device's default locale, so the decimal separator can differ between
        // devices.
        return String.format("%.2f", distance) + " $distanceUnit"
    }

    fun reverseGeocode(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        address: (address: Address?) -> Unit
    ) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the result arrives through the listener, and an empty list or an error
            // yields null.
            geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    address.invoke(addresses.firstOrNull())
                }

                override fun onError(errorMessage: String?) {
                    address.invoke(null)
                }
            })
        } else {
            try {
                // first() throws on an empty list, and the catch turns that and any geocoder
                // failure into null.
                address.invoke(geocoder.getFromLocation(latitude, longitude, 1)?.first())
            } catch (e: Exception) {
                address.invoke(null)
            }
        }
    }

    fun formatElapsedTime(startDate: Date): String {
        val time = Date().time - startDate.time
        // Minutes are not zero-padded, e.g. 65 elapsed minutes gives "1:5" and 7 minutes gives
        // "0:7".
        return if (TimeUnit.MILLISECONDS.toHours(time) > 0) {
            "${
                TimeUnit.MILLISECONDS.toHours(time)
            }:${
                TimeUnit.MILLISECONDS.toMinutes(time) % 60
            }"
        } else {
            "0:${
                TimeUnit.MILLISECONDS.toMinutes(time)
            }"
        }
    }

    suspend fun getFuelUnit(model: DataStoreViewModel): String {
        // The stored unit_fuel value must be a String or the cast throws. Any value other than UK
        // or USA means litres.
        return if (model.getValue("unit_fuel") as String == UnitSystem.UK.value) {
            "UK GAL"
        } else if (model.getValue("unit_fuel") as String == UnitSystem.USA.value) {
            "USA GAL"
        } else {
            "L"
        }
    }

    suspend fun getSpeedUnit(model: DataStoreViewModel): String {
        return if (model.getValue("unit_length") == UnitSystem.KM.value) {
            "KMPH"
        } else {
            "MPH"
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork
            } else {
                connectivityManager.activeNetworkInfo
            }
            // Only the presence of an active network object is checked, either a Network or a
            // NetworkInfo depending on API level.
            activeNetwork != null
        } catch (r: NullPointerException) {
            r.printStackTrace()
            false
        }
    }

    private var currentLocation: Location? = null

    private var totalDistance = 0F
    fun getCurrentLocation(): Location? {
        return currentLocation
    }

    fun setCurrentLocation(location: Location?) {
        currentLocation = location
    }

    //accumulate distance
    fun accumulateDistance(location: Location, distanceUnit: String): Float {
        // Until setCurrentLocation seeds a point, calls return the total unchanged and store
        // nothing.
        return if (currentLocation == null) {
            totalDistance
        } else {
            // Any unit other than "KM" adds miles, e.g. 1609.344 m adds 1.0.
            totalDistance += if (distanceUnit == "KM") {
                (location.distanceTo(currentLocation!!) / 1000)
            } else {
                (location.distanceTo(currentLocation!!) / 1609.344).toFloat()
            }
            // Moving the reference point forward makes each call add only the leg since the
            // previous call.
            currentLocation = location
            totalDistance
        }
    }
}
