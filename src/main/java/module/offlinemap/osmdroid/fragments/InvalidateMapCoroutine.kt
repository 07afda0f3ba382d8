/*
 * Invokable wrapper that asks the held map view to redraw itself.
 */
package module.offlinemap.osmdroid.fragments

import org.osmdroid.views.MapView

class InvalidateMapCoroutine(private val mapView: MapView) {
    operator fun invoke() {
        mapView.invalidate()
    }
}
