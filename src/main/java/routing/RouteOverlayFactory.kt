package routing

import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.views.overlay.Polyline

/** Draws a road as a line of the given colour and width; no road gives no line. */
object RouteOverlayFactory {
    fun createRouteOverlay(road: Road?, color: Int, width: Float): Polyline? = road?.let {
        RoadManager.buildRoadOverlay(it).apply {
            outlinePaint.color = color
            outlinePaint.strokeWidth = width
        }
    }
}
