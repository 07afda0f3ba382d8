/*
 * Turns route steps into a road, draws it on the map and starts a speed-based polyline draw. The
 * road lookup runs on the caller's coroutine thread, while every map change is posted to the main
 * dispatcher. The previous Polyline overlay is swapped out and the activity's previous
 * drawPolyline job is cancelled, so only the newest route remains.
 */
package lib.module.hikingbiking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.hikingbiking.data.local.model.RouteStepModel
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList

class DrawRouteSegments(
    private val steps: List<RouteStepModel>,
    private val activity: HikingBikingMainActivity
) {
    fun run(scope: CoroutineScope) {
        if (steps.isEmpty()) return
        // A single step also centres the map, but still goes on to build a road.
        if (steps.size == 1) {
            scope.launch(Dispatchers.Main) {
                activity.centerMap(steps)
            }
        }

        val roadManager = activity.roadManager
        val points = ArrayList(steps.map { GeoPoint(it.latitude, it.longitude) })
        val road: Road = roadManager.getRoad(points)
        // Mean step speed; for example, speeds 2, 4 and 6 give 12 / 3 = 4.0.
        val averageSpeed = steps.sumOf { it.speed.toDouble() } / steps.size.toFloat()

        // No overlay is added when buildRoadOverlay returns null.
        RoadManager.buildRoadOverlay(road)?.let { overlay ->
            scope.launch(Dispatchers.Main) {
                activity.binding.map.overlays.apply {
                    // Replace the previously drawn route overlay
                    firstOrNull { it is Polyline }?.let { existingPolyline ->
                        remove(existingPolyline)
                    }
                    overlay.outlinePaintLists?.add(MonochromaticPaintList(activity.polyLinePaint))
                    add(overlay)

                    scope.launch(Dispatchers.Main) {
                        activity.invalidateMap()
                    }
                }
            }
        }

        scope.launch(Dispatchers.Main) {
            activity.drawPolylineJob?.cancel()
            activity.drawPolylineJob = scope.launch(Dispatchers.Main) {
                activity.drawPolyline(averageSpeed, road)
            }
        }
    }
}
