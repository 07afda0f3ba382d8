package app.navigation

import org.osmdroid.util.GeoPoint

fun GeoPoint.hasValidCoordinates(): Boolean {
    // Returns false if either latitude or longitude is exactly 0.0.
    return latitude != 0.0 && longitude != 0.0
}
