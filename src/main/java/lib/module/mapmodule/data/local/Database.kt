/*
 * Room database for the map module, with one table for map places and one for search history, and
 * one DAO for each.
 */
package lib.module.mapmodule.data.local

import androidx.room.RoomDatabase
import app.places.dao.PlaceDao
import app.places.dao.SearchHistoryDao
import entity.MapPlaceEntity
import entity.SearchHistoryEntity

@androidx.room.Database(
    entities = [
        MapPlaceEntity::class,
        SearchHistoryEntity::class
    ],
    exportSchema = true,
    version = Database.VERSION
)
internal abstract class Database : RoomDatabase() {

    internal abstract fun placeDao(): PlaceDao

    internal abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        const val NAME: String = "MapModuleDatabase"
        /**
         * The annotation reads this constant, so any schema change must come with a higher value
         * here.
         */
        const val VERSION: Int = 2
    }
}
