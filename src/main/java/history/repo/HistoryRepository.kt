package history.repo

import app.history.HistoryDao

class HistoryRepository(private val historyDao: HistoryDao) {
    /**
     * A null entry is ignored instead of being passed to the DAO; the new row's id is returned.
     */
    suspend fun insert(entry: HistoryEntry?) = entry?.let { historyDao.insert(entry) }

    suspend fun findById(id: Long) = historyDao.findById(id)

    /**
     * Both arguments pass through unchanged; the DAO decides how they are interpreted.
     */
    suspend fun queryRange(limit: Int, offset: Int) = historyDao.findPage(limit, offset)

    suspend fun loadLatest() = historyDao.findLatest()

    suspend fun update(entry: HistoryEntry?) = historyDao.update(entry)

    suspend fun delete(entry: HistoryEntry?) {
        historyDao.delete(entry)
    }
}
