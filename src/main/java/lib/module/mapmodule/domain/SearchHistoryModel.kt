/*
 * A search history entry with the same fields as a saved place: nullable name and address,
 * coordinates, and a creation time that defaults to the current epoch milliseconds. It converts to
 * a GeoPoint and provides a diff callback for lists.
 */
package lib.module.mapmodule.domain

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.util.Calendar
import org.osmdroid.util.GeoPoint

@Keep
data class SearchHistoryModel(
    val id: Int = 0,
    var name: String?,
    var address: String?,
    var latitude: Double,
    var longitude: Double,
    var date: Long = Calendar.getInstance().timeInMillis
) {
    companion object {
        private val callback = object : DiffUtil.ItemCallback<SearchHistoryModel>() {

            override fun areContentsTheSame(oldItem: SearchHistoryModel, newItem: SearchHistoryModel): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            // Entries left at the default id 0 all count as the same item.
            override fun areItemsTheSame(oldItem: SearchHistoryModel, newItem: SearchHistoryModel): Boolean {
                return oldItem.id == newItem.id
            }
        }

        /**
         * Returns the single shared callback instance. Its content check uses the data-class hash
         * code, so entries whose dates differ count as changed.
         */
        fun diffCallback() = callback
    }

    fun toGeopoint(): GeoPoint{
        return GeoPoint(latitude, longitude)
    }
}
