package app.places.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.SearchHistoryEntity

/**
 * Search history of the offline map. SearchHistoryDao_Impl implements each method against the
 * Room database.
 */
@Dao
interface SearchHistoryDao {
    @Insert
    fun insert(item: SearchHistoryEntity): Long

    /** Newest first. */
    @Query("SELECT * FROM SearchHistoryEntity ORDER BY date DESC")
    fun getAll(): List<SearchHistoryEntity>
}
