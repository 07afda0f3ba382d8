package util

import org.osmdroid.util.GeoPoint

/**
 * One place found by a POI search.
 */
data class PoiResult(
    val name: String,
    val address: String,
    val point: GeoPoint
)
