/*
 * Holds mutable running totals for one trip; reset zeroes every number and clears startDate so the
 * instance can be reused.
 */
package app.navigation

import java.util.Date

data class TripHistory(
    var totalDistance: Float = 0f,
    var speedSum: Float = 0f,
    var maxSpeed: Float = 0f,
    var startDate: Date? = null,
    var locationChangeCount: Int = 0,
) {
    fun reset() {
        totalDistance = 0f
        maxSpeed = 0f
        speedSum = 0f
        locationChangeCount = 0
        startDate = null
    }
}
