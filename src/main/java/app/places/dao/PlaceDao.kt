package app.places.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.MapPlaceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Saved places of the offline map. PlaceDao_Impl implements each method against the Room database.
 */
@Dao
interface PlaceDao {
    @Insert
    fun insert(place: MapPlaceEntity): Long

    @Query("DELETE FROM MapPlaceEntity WHERE id = :id")
    fun deleteById(id: Long): Int

    /** Emits the place stored under this name (or null) now and after every change of the table. */
    @Query("SELECT * FROM MapPlaceEntity WHERE name = :name LIMIT 1")
    fun findByName(name: String): Flow<MapPlaceEntity?>
}
