/*
 * Room database holding the route step and route group tables, with one DAO accessor for each;
 * Room generates the implementation of this abstract class.
 */
package lib.module.hikingbiking.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.hiking.dao.RouteGroupDao
import app.hiking.dao.RoutePointDao
import app.hiking.model.RouteGroupEntity
import app.hiking.model.RouteStepEntity

@Database(
    entities = [
        RouteStepEntity::class,

        RouteGroupEntity::class
    ],
    version = HikingBikingDatabase.VERSION,
    exportSchema = true
)
abstract class HikingBikingDatabase: RoomDatabase() {

    abstract fun routeStepDao(): RoutePointDao
    abstract fun routeGroupDao(): RouteGroupDao

    companion object {
        const val NAME = "HikingBikingDatabase"
        /**
         * Room checks this against the stored schema, so any change to the entities above needs a
         * higher value and a migration.
         */
        const val VERSION = 1
    }
}
