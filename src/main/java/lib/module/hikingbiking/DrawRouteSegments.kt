package lib.module.hikingbiking

import A5.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.hikingbiking.data.local.model.RouteStepModel
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.util.GeoPoint
import z5.l_2

class DrawRouteSegments(
    private val steps: List<RouteStepModel>,
    private val activity: HikingBikingMainActivity
) {
    /**
     * Road building runs on the caller's thread; every map redraw is launched on Main in the given
     * scope.
     */
    fun run(scope: CoroutineScope) {
        // No steps: returns before touching overlays, so the old route and any running draw job
        // stay as they are.
        if (steps.isEmpty()) return
        // A single step also centres the map; there is no return, so a road is still built from
        // that one point.
        if (steps.size == 1) {
            scope.launch(Dispatchers.Main) {
                CenterMapCoroutine(activity, steps).run()
            }
        }

        val roadManager = activity.roadManager
        val points = ArrayList(steps.map { GeoPoint(it.latitude, it.longitude) })
        val road: Road = roadManager.d(points)
        // Mean step speed, e.g. speeds 2, 4 and 6 give 12 / 3 = 4.0; the empty check rules out
        // dividing by zero.
        val averageSpeed = steps.sumOf { it.speed.toDouble() } / steps.size.toFloat()

        n5.b_2.a(road)?.let { overlay ->
            activity.binding.map.overlays.apply {
                // Replace the previously drawn route overlay
                firstOrNull { it is l_2 }?.let { existingPolyline ->
                    remove(existingPolyline)
                }
                overlay.Q()?.add(a_2(activity.polyLinePaint))
                add(overlay)

                scope.launch(Dispatchers.Main) {
                    InvalidateMapCoroutine(activity).run()
                }
            }
        }

        // Cancel the earlier draw so only the newest road is drawn.
        activity.drawPolylineJob?.cancel()
        activity.drawPolylineJob = scope.launch(Dispatchers.Main) {
            DrawPolylineCoroutine(activity, averageSpeed, road).run()
        }
    }
}
