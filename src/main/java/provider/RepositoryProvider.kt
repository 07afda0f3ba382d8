/*
 * Builds one Room database lazily under double-checked locking, then wraps its DAO in a new
 * repository on every call. The first application passed in fixes the database for the process.
 */
package provider

import android.app.Application
import androidx.room.Room
import lib.module.cameragps.data.local.CameraGpsDatabase
import repository.CameraGpsRepository

/** Builds the capture record database once and hands out its repository. */
internal object RepositoryProvider {
    /**
     * Volatile, so a database assigned under the lock is visible to threads reading it outside the
     * lock.
     */
    @Volatile
    private var database: CameraGpsDatabase? = null

    fun create(application: Application): CameraGpsRepository {
        val db = database ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            database ?: Room.databaseBuilder(application, CameraGpsDatabase::class.java, CameraGpsDatabase.NAME)
                .build().also { database = it }
        }
        // Each call returns a new repository, but all of them share the one database.
        return CameraGpsRepository(db.dataDao())
    }
}
