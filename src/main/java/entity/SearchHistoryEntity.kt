/*
 * Room row for a search history entry, mapped to and from SearchHistoryModel property by property.
 */
package entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import lib.module.mapmodule.domain.SearchHistoryModel

/**
 * One place found by the offline map's search; the row behind [SearchHistoryModel].
 */
@Entity
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val date: Long,
) {
    fun toModel() = SearchHistoryModel(id, name, address, latitude, longitude, date)

    companion object {
        // The model's id is copied as is; with autoGenerate, an id of 0 means Room assigns a new
        // one when the row is inserted.
        fun from(model: SearchHistoryModel) =
            SearchHistoryEntity(model.id, model.name, model.address, model.latitude, model.longitude, model.date)
    }
}
