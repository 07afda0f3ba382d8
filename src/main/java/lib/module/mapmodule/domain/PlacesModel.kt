/*
 * A saved map place with nullable name and address, coordinates, and a creation time that defaults
 * to the current epoch milliseconds. It converts to an osmdroid GeoPoint and to text for sharing.
 */
package lib.module.mapmodule.domain

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.util.Calendar
import org.osmdroid.util.GeoPoint

@Keep
data class PlacesModel(
    val id: Int = 0,
    var name: String?,
    var address: String?,
    var latitude: Double,
    var longitude: Double,
    var date: Long = Calendar.getInstance().timeInMillis
) {
    companion object {
        /**
         * Items match when their ids match. Contents match when the data-class hash codes match,
         * and that hash covers every constructor property, date included.
         */
        private val callback = object : DiffUtil.ItemCallback<PlacesModel>() {

            override fun areContentsTheSame(oldItem: PlacesModel, newItem: PlacesModel): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areItemsTheSame(oldItem: PlacesModel, newItem: PlacesModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    fun toGeopoint(): GeoPoint{
        return GeoPoint(latitude, longitude)
    }

    /**
     * Builds the name, address, a maps link and a store link, with a blank line between each. A
     * null name or address is appended as the text "null".
     */
    fun toShareText(packageName: String): String {
        return buildString {
            append(name)
            appendLine()
            appendLine()
            append(address)
            appendLine()
            appendLine()
            // For example, latitude 41.0 and longitude 29.0 give "q=41.0,29.0".
            append("http://maps.google.com/maps?q=$latitude,$longitude&iwloc=A")
            appendLine()
            appendLine()
            append("https://play.google.com/store/apps/details?id=$packageName")

        }
    }
}
