/*
 * Room row for a saved place, converted to and from PlacesModel property by property in the same
 * order.
 */
package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import lib.module.mapmodule.domain.PlacesModel

/**
 * One saved (favourite) place of the offline map; the row behind [PlacesModel].
 */
@Entity
data class MapPlaceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val date: Long,
) {
    fun toModel() = PlacesModel(id, name, address, latitude, longitude, date)

    companion object {
        // Keeps model.id, so an id of 0 lets Room generate one on insert while an existing id
        // points at that row.
        fun from(model: PlacesModel) =
            MapPlaceEntity(model.id, model.name, model.address, model.latitude, model.longitude, model.date)
    }
}
