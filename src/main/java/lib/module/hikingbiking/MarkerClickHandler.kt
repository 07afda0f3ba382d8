/*
 * Handles a tap on a map marker. Any showing popup is dismissed. A PageMarker is also given the
 * black marker drawable, the map is redrawn, a route to the stored point is requested and a custom
 * popup opens for it.
 */
package lib.module.hikingbiking

import androidx.core.content.ContextCompat
import mapmarker.PageMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import z5.e_2

class MarkerClickHandler(
    private val activity: HikingBikingMainActivity,
    private val point: GeoPoint
) : (e_2, MapView) -> Unit {
    override fun invoke(marker: e_2, map: MapView) {
        onMarkerClicked(marker, map)
    }

    fun onMarkerClicked(marker: e_2, map: MapView) {
        activity.popupWindow?.let { if (it.isShowing) it.dismiss() }

        // Markers of any other type get no further handling.
        when (marker) {
            is PageMarker -> {
                marker.S(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.hiking_biking_marker_black
                    )
                )

                map.invalidate()
                activity.drawRoute(point)
                activity.showCustomPopup(marker, map)
            }
        }
    }
}
