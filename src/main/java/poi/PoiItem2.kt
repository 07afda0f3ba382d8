package poi

import android.location.Location

/**
 * A radar pin: its icon, the street address, the distance text (e.g. "0.12 KM") and its point.
 * A data class, so equal pins collapse in a set.
 */
data class PoiItem2(val flagResId: Int, val name: String, val measurement: String, val location: Location) {
    val title: String get() = name
    val label: String get() = measurement

    fun measurementText(): String = measurement
}
