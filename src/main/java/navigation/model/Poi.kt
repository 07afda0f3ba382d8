package navigation.model

import org.osmdroid.util.GeoPoint

/** A found place: its name, its description and where it is. */
data class Poi(val title: String, val description: String, val location: GeoPoint) {
    fun getPosition(): GeoPoint = location
}
