/*
 * Computes the great-circle distance in kilometres between two coordinates given in degrees, using
 * the haversine formula.
 */
package lib.module.navigationmodule.presentation

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope

internal class HaversineDistance(
  private val lat1: Double,
  private val lat2: Double,
  private val lon1: Double,
  private val lon2: Double,
) {
  suspend operator fun invoke(scope: CoroutineScope): Double {
    val earthRadiusKm = 6371.0

    val dLat = Math.toRadians((lat1 - lat2))
    val dLon = Math.toRadians((lon1 - lon2))

    val originLat = Math.toRadians((lat2))
    val destinationLat = Math.toRadians((lat1))

    val a =
      sin(dLat / 2) * sin(dLat / 2) +
        cos(originLat) * cos(destinationLat) * sin(dLon / 2) * sin(dLon / 2)
    // Example: points one degree of latitude apart on the same meridian give a≈7.6e-5, c≈0.01745
    // rad, and 6371*c≈111.2 km.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return earthRadiusKm * c
  }
}
