package store

import entity.MapPlaceEntity
import entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lib.module.mapmodule.data.local.Database
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.domain.SearchHistoryModel

/**
 * The offline map's saved places and search history. The blocking calls run on the caller's
 * thread, so callers switch to an IO dispatcher first.
 */
class MapStore internal constructor(private val database: Database) {

    /** Stores the place as a favourite; false when there is none or the insert fails. */
    fun save(model: PlacesModel?): Boolean =
        model != null && runCatching { database.placeDao().insert(MapPlaceEntity.from(model)) > 0 }.getOrDefault(false)

    /** Removes the saved place with this id; true when a row was deleted. */
    fun deletePlace(id: Long): Boolean = database.placeDao().deleteById(id) > 0

    /** The saved place of this name, or null, again after each change of the saved places. */
    fun findPlace(name: String): Flow<PlacesModel?> = database.placeDao().findByName(name).map { it?.toModel() }

    /** Every search made, newest first. */
    fun searchHistory(): List<SearchHistoryModel> = database.searchHistoryDao().getAll().map { it.toModel() }

    fun saveSearch(model: SearchHistoryModel) {
        database.searchHistoryDao().insert(SearchHistoryEntity.from(model))
    }
}
