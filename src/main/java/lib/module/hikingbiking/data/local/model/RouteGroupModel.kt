/*
 * Display model for one recorded route group. It turns the stored numbers into list text and tells
 * a DiffUtil-based list adapter how to compare items.
 */
package lib.module.hikingbiking.data.local.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import trip.TripType
import map.markers.formatDuration
import java.text.SimpleDateFormat

@Keep
data class RouteGroupModel(
    val id: Int = 0,
    var avgSpeed: Int? = null,
    var distance: Float? = null,
    var uriStr: String? = null,
    var date: Long? = null,
    var totalTime: Long? = null,
    var tripType: TripType = TripType.HIKING
) {
    /**
     * Reads date as epoch milliseconds in the default locale and time zone; date must be set
     * before this is read.
     */
    val dateText: String
        get() = SimpleDateFormat("dd.MM.yyyy").format(date)

    /**
     * Keeps two decimals and treats a missing distance as zero: 3.146f gives "3.15 km" and null
     * gives "0.00 km"; the decimal separator follows the default locale.
     */
    val distanceText: String
        get() = "${String.format("%.02f", distance ?: 0f)} km"

    val avgSpeedText: String
        get() = "$avgSpeed" + "km/h"

    val timeText: String?
        get() = totalTime?.let { formatDuration(it) }

    companion object {
        /**
         * Items count as the same when the data-class hash over all fields matches, and contents
         * count as the same when the ids match.
         */
        val callback = object : DiffUtil.ItemCallback<RouteGroupModel>() {

            override fun areItemsTheSame(
                oldItem: RouteGroupModel,
                newItem: RouteGroupModel
            ): Boolean = oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(
                oldItem: RouteGroupModel,
                newItem: RouteGroupModel
            ): Boolean = oldItem.id == newItem.id
        }
    }
}
