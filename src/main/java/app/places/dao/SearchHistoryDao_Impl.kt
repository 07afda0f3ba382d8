/*
 * Implements SearchHistoryDao on a RoomDatabase. insert writes one SearchHistoryEntity in its own
 * transaction and returns its row id. getAll reads the whole table once on the calling thread,
 * newest date first, into a list.
 */
package app.places.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import entity.SearchHistoryEntity

/**
 * Room's generated half of [SearchHistoryDao] (Room 2.6 style).
 */
class SearchHistoryDao_Impl(private val database: RoomDatabase) : SearchHistoryDao {
    private val insertionAdapter = object : EntityInsertionAdapter<SearchHistoryEntity>(database) {
        // nullif turns an id of 0 into NULL, so 0 is not stored as the id; other ids are inserted
        // as given.
        override fun createQuery() =
            "INSERT OR ABORT INTO `SearchHistoryEntity` (`id`,`name`,`address`,`latitude`,`longitude`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchHistoryEntity) {
            statement.bindLong(1, entity.id.toLong())
            entity.name?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.address?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindDouble(4, entity.latitude)
            statement.bindDouble(5, entity.longitude)
            statement.bindLong(6, entity.date)
        }
    }

    override fun insert(item: SearchHistoryEntity): Long {
        database.beginTransaction()
        try {
            return insertionAdapter.insertAndReturnId(item).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    override fun getAll(): List<SearchHistoryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistoryEntity ORDER BY date DESC", 0)
        try {
            return database.query(query, null).use { cursor ->
                fun column(name: String) = cursor.getColumnIndexOrThrow(name)
                // Column indexes are looked up once, before any row is read; a missing column
                // throws.
                val id = column("id"); val name = column("name"); val address = column("address")
                val latitude = column("latitude"); val longitude = column("longitude"); val date = column("date")
                // The sequence yields the cursor until moveToNext returns false. Because the
                // sequence is lazy, toList must run here inside use, before the cursor closes. An
                // empty table gives an empty list.
                generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                    SearchHistoryEntity(
                        cursor.getInt(id), cursor.getString(name), cursor.getString(address),
                        cursor.getDouble(latitude), cursor.getDouble(longitude), cursor.getLong(date),
                    )
                }.toList()
            }
        } finally {
            // Released even when the query or the mapping throws.
            query.release()
        }
    }
}
