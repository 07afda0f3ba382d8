package hikingmap

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Marker of a POI or of a searched address; [id] is its index in the results.
 */
class PoiMarker(val id: Int, title: String?, desc: String?, mapView: MapView) : Marker(mapView) {
    init {
        this.title = title
        this.snippet = desc
    }
}
