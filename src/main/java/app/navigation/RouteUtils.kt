/*
 * Distance and marker helpers for radar points. Both distance functions measure straight-line
 * metres with Location.distanceTo and convert to kilometres only for the exact string "KM",
 * otherwise to miles. createMarker places a pin with a speed snippet.
 */
package app.navigation

import android.graphics.drawable.Drawable
import android.location.Location
import radar.model.RadarModel as RoutePoint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker as LocationMarker

fun RoutePoint.distanceToTarget(locationTarget: Location, unit: String): Float {
    if (longitude != null && latitude != null) {
        val loc1 = Location("Destination")
        loc1.longitude = longitude!!
        loc1.latitude = latitude!!

        val distance = locationTarget.distanceTo(loc1)
        // The check is case-sensitive, so "km" falls through to miles, unlike the AddressModel
        // distance helper.
        return if (unit == "KM") {
            (distance / 1000)
        } else (distance / 1609.344).toFloat()

    } else {
        // Without both coordinates it returns 100, whatever the unit.
        return 100f
    }
}

fun RoutePoint.formatDistanceText(
    uLon: Double,
    uLat: Double,
    unit: String,
): String {
    // Calculate distance between points
    if (longitude != null && latitude != null) {
        val loc1 = Location("Destination")
        loc1.longitude = longitude!!
        loc1.latitude = latitude!!

        val locationTarget = Location("Target")
        locationTarget.longitude = uLon
        locationTarget.latitude = uLat
        val distance = locationTarget.distanceTo(loc1)
        val result = if (unit == "KM") (distance / 1000) else (distance / 1609.344).toFloat()
        return if (unit == "KM") {
            // Below 1 km the text switches to metres; for example, 0.4567 km prints "456.70 M".
            // String.format uses the default locale, so the decimal separator can vary.
            if (result < 1) String.format(
                "%.2f", (result) * 1000
            ) + " M" else String.format(
                "%.2f", (result)
            ) + " KM"
        } else String.format("%.2f", (result)) + " Mile"

    } else {
        return "100 KM"
    }
}

fun RoutePoint.createMarker(
    view: MapView?, drawable: Drawable?
): LocationMarker? {
    // Any exception while building the marker yields null, the same as a missing coordinate.
    try {
        if (longitude != null && latitude != null) {
            val marker = LocationMarker(view)
            marker.setPosition(GeoPoint(latitude!!, longitude!!))
            marker.setIcon(drawable)
            marker.snippet = "Speed ${this.speed}"
            return marker

        } else {
            return null
        }

    } catch (_: Exception) {
        return null
    }
}
