/*
 * Data holder for one recorded GPS sample that belongs to a route group; its date defaults to the
 * creation time.
 */
package lib.module.hikingbiking.data.local.model

import androidx.annotation.Keep
import org.osmdroid.util.GeoPoint
import java.util.Calendar

@Keep
data class RouteStepModel(
    val id: Int = 0,
    val groupId: Int,
    var latitude: Double,
    var longitude: Double,
    var speed: Double,
    var uriStr: String? = null,
    var date: Long = Calendar.getInstance().timeInMillis,
    var totalTime: Long? = null
) {
    /**
     * Builds a new point on each call, so later edits to latitude or longitude show up.
     */
    fun toGeopoint(): GeoPoint {
        return GeoPoint(latitude, longitude)
    }

}
