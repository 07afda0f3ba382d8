package app.navigation

import org.osmdroid.util.GeoPoint

fun GeoPoint.hasValidCoordinates(): Boolean {
    // Returns false if either a() or b() is exactly 0.0.
    return a() != 0.0 && b() != 0.0
}
