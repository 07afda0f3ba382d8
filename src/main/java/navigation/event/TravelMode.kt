package navigation.event

import org.osmdroid.bonuspack.routing.OSRMRoadManager

/** Means of travel a route is asked for. */
enum class TravelMode {
    CAR, BIKE, FOOT;

    /** The routing service profile of this means of travel. */
    fun roadMode(): String = when (this) {
        CAR -> OSRMRoadManager.MEAN_BY_CAR
        BIKE -> OSRMRoadManager.MEAN_BY_BIKE
        FOOT -> OSRMRoadManager.MEAN_BY_FOOT
    }
}
