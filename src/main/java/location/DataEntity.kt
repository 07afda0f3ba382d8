/*
 * Defines the Room row stored in camera_gps_data_table. Each row ties a media uri string to
 * coordinates, an optional address, optional weather text and a timestamp in milliseconds.
 */
package location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "camera_gps_data_table")
data class DataEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "uri_str")
    var uriStr: String,

    var address: String?,

    var latitude: Double,

    var longitude: Double,

    @ColumnInfo(name = "weather_data")
    var weatherData: String?,

    @ColumnInfo(name = "weather_desc")
    var weatherDesc: String?,

    @ColumnInfo(name = "date_millis")
    var date: Long,

    @ColumnInfo(name = "card_display_state_id")
    var cardDisplayStateId: Int

)
{
    companion object
}
