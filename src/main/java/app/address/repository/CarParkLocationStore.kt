/*
 * Persists one parked-car point in shared preferences as two Float entries and reads it back. Both
 * functions run through PreferencesStore.withPreferences, so the store is opened on the IO
 * dispatcher before any access. A zero in either coordinate means no point is stored.
 */
package app.address.repository

import android.content.Context
import org.osmdroid.util.GeoPoint

const val KEY_CAR_PARK_LOCATION_LAT = "KEY_CAR_PARK_LOCATION_LAT"
const val KEY_CAR_PARK_LOCATION_LON = "KEY_CAR_PARK_LOCATION_LON"

suspend fun loadCarParkLocation(context: Context): GeoPoint? =
    PreferencesStore.withPreferences(context = context) {
        val lat = PreferencesStore.instance.getFloat(KEY_CAR_PARK_LOCATION_LAT, 0F)
        val lon = PreferencesStore.instance.getFloat(KEY_CAR_PARK_LOCATION_LON, 0F)
        // A real point lying on the equator or the prime meridian also reads back as null.
        return@withPreferences if (lat != 0F && lon != 0F) {
            GeoPoint(
                lat.toDouble(), lon.toDouble()
            )
        } else null
    }

suspend fun saveCarParkLocation(context: Context, point: GeoPoint?): Boolean =
    PreferencesStore.withPreferences(context = context) {
        return@withPreferences if (point != null) {
            PreferencesStore.putValue(KEY_CAR_PARK_LOCATION_LON, point.longitude.toFloat())
            PreferencesStore.putValue(KEY_CAR_PARK_LOCATION_LAT, point.latitude.toFloat())
            true
        } else {
            // Clearing writes zeros instead of removing the keys, so loadCarParkLocation then
            // treats the point as absent.
            PreferencesStore.putValue(KEY_CAR_PARK_LOCATION_LON, 0F)
            PreferencesStore.putValue(KEY_CAR_PARK_LOCATION_LAT, 0F)
            false
        }
    }
