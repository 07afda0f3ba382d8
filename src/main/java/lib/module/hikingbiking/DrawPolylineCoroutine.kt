package lib.module.hikingbiking

import android.util.Log
import org.osmdroid.bonuspack.routing.Road

/**
 * Refreshes the map once the route polyline has been drawn.
 * Also displays the speed and distance in the UI.
 *
 * @param averageSpeed The average speed in km/h.
 * @param road The [Road] object containing the route distance.
 */
internal fun HikingBikingMainActivity.drawPolyline(
    averageSpeed: Double,
    road: Road
) {
    binding.map.invalidate()
    Log.d("getRouteStepsFlow", " - polylinedrawed")

    // Update speed UI
    val speedText = "${averageSpeed.toInt()}km/h"
    // toInt truncates, so 12.9 shows as "12km/h".
    binding.txtSpeedValue.text = speedText

    // Update distance UI
    val distanceText = if (road.mLength < 1) {
        "%.2f".format(road.mLength * 1000) + " M"  // meters
    } else {
        "%.2f".format(road.mLength) + " KM"        // kilometers
    }

    binding.txtDistanceValue.text = distanceText
}
