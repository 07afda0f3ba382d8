package routing

import android.content.Context
import org.osmdroid.bonuspack.routing.OSRMRoadManager

/** The routing client of one means of travel; [setRoadMode] takes a TravelMode.roadMode() profile. */
class RouteManager(context: Context, userAgent: String) : OSRMRoadManager(context, userAgent) {
    fun setRoadMode(mode: String) = setMean(mode)
}
