package maputil

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

/** Adds overlays to and removes them from a map; a null overlay is skipped. */
object OverlayUtils {
    fun add(mapView: MapView, overlay: Overlay?) {
        overlay?.let { if (!mapView.overlays.contains(it)) mapView.overlays.add(it) }
    }

    fun remove(mapView: MapView, overlay: Overlay?) {
        overlay?.let { mapView.overlays.remove(it) }
    }

    fun addAll(mapView: MapView, overlays: List<Overlay>) = overlays.forEach { add(mapView, it) }

    fun removeAll(mapView: MapView, overlays: List<Overlay>) {
        mapView.overlays.removeAll(overlays.toSet())
    }
}
