package hikingmap

import androidx.core.content.ContextCompat
import lib.module.hikingbiking.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Start or end pin of a recorded route.
 */
class PositionMarker(mapView: MapView) : Marker(mapView) {
    init {
        icon = ContextCompat.getDrawable(mapView.context, R.drawable.hiking_biking_star)
        setAnchor(ANCHOR_CENTER, ANCHOR_CENTER)
    }
}
