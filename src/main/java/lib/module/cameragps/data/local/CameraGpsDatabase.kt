/*
 * Room database whose single entity is DataEntity, reached through dataDao(); VERSION supplies the
 * annotation's schema version, and schema export is turned on.
 */
package lib.module.cameragps.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.CameraGpsDataDao
import location.DataEntity

@Database(
    entities = [DataEntity::class], version = CameraGpsDatabase.VERSION,
    exportSchema = true
)
internal abstract class CameraGpsDatabase : RoomDatabase() {
    abstract fun dataDao(): CameraGpsDataDao


    companion object {
        const val VERSION: Int = 1
        const val NAME = "CameraGpsDatabase"
    }
}
