/*
 * Runs insert, findById, update, loadLatest and delete of HistoryRepository in sequence against an
 * in-memory Room AppDatabase, and each step reads back what the step before it wrote.
 */
package history.repo

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.library.baseradar.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {

    @Test
    fun eachMethodDoesWhatItsNameSays() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val repository = HistoryRepository(db.historyDao())

        val entry = HistoryEntry(title = "Dec 17, 2026", subtitle = "05:00 PM")
        // The id from insert is written back into entry, so update and delete act on the same row.
        entry.historyId = repository.insert(entry)
        assertEquals("05:00 PM", repository.findById(entry.historyId!!)?.subtitle)

        entry.category = "1.50KM"
        repository.update(entry)
        // With only one row present, loadLatest returning the new category shows that the update
        // was stored.
        assertEquals("1.50KM", repository.loadLatest()?.category)

        repository.delete(entry)
        assertNull(repository.findById(entry.historyId!!))
        db.close()
    }
}
