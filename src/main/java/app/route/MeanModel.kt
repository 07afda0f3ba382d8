/*
 * Pairs a travel mode with arrival, duration and length strings and its Road.
 */
package app.route

import navigation.event.TravelMode

import org.osmdroid.bonuspack.routing.Road

data class MeanModel(
    val mean: TravelMode,
    val arriveTime: String,
    val duration: String,
    val length: String,
    val road: Road,
)
