/*
 * Takes a triple of route, message string resource and center flag. A null triple is ignored and a
 * null route only toasts the message. Otherwise the route is drawn, the progress view is hidden
 * and, when the flag is set, the map is fitted to the route.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.view.View
import android.widget.Toast
import app.route.MeanModel

internal class RouteResultHandler(
    private val fragment: NavigationModuleNavigationFragment, private val context: Context
) : (Triple<MeanModel?, Int, Boolean>?) -> Unit {
    override fun invoke(result: Triple<MeanModel?, Int, Boolean>?) {
        if (result == null) return
        val messageResId = result.second
        val centerOnRoute = result.third
        val route = result.first
        if (route == null) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
            return
        }
        fragment.markerManager?.showRoute(route)

        fragment.binding?.progress?.visibility = View.GONE

        if (centerOnRoute) {
            fragment.markerManager?.getRouteOverlay()?.bounds?.let {
                // Fits the route bounds without animation, with a 200-pixel border; the zoomOut
                // that follows runs even when no bounds are available.
                fragment.binding?.map?.zoomToBoundingBox(it, false, 200)
            }

            fragment.binding?.map?.controller?.zoomOut(0L)
        }
    }
}
