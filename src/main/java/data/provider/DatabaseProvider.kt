/*
 * Lazily builds one Room database and caches it together with its two DAOs and a repository built
 * from them, so later calls return the same instances. Each getter creates its object on its first
 * call and then ignores the context.
 */
package data.provider

import android.content.Context
import androidx.room.Room
import app.hiking.dao.RouteGroupDao
import app.hiking.dao.RoutePointDao
import lib.module.hikingbiking.data.local.HikingBikingDatabase

object DatabaseProvider {
    private var mDatabase: HikingBikingDatabase? = null
    fun getDatabase(context: Context?): HikingBikingDatabase {
        if (mDatabase == null) {
            // The context must be non-null on the first call or the !! throws; after that it may
            // be null.
            mDatabase = Room.databaseBuilder(context!!, HikingBikingDatabase::class.java, "HikingBikingDatabase")
                .build()
        }
        return mDatabase as HikingBikingDatabase
    }

    // DAOs (always singleton)
    private var mRouteStepDao: RoutePointDao? = null
    fun getRouteStepDao(context: Context?): RoutePointDao {
        if (mRouteStepDao == null) {
            mRouteStepDao = getDatabase(context).routeStepDao()
        }
        return mRouteStepDao!!
    }

    private var mRouteGroupDao: RouteGroupDao? = null
    fun getRouteGroupDao(context: Context?): RouteGroupDao {
        if (mRouteGroupDao == null) {
            mRouteGroupDao = getDatabase(context).routeGroupDao()
        }
        return mRouteGroupDao!!
    }

    // Repository
    private var mRepository: RouteRepository? = null
    fun getRepository(context: Context): RouteRepository {
        // Built from the cached DAOs, so it shares their database.
        if (mRepository == null) {
            mRepository = RouteRepository(
                getRouteStepDao(context), getRouteGroupDao(context)
            )
        }
        return mRepository!!
    }
}
