/*
 * Implements PlaceDao on a RoomDatabase. insert binds a MapPlaceEntity through the insertion
 * adapter, and deleteById runs a reusable DELETE. Each runs inside its own transaction, which
 * commits only if the statement returns normally. findByName returns a Flow that re-runs the name
 * query after every change of MapPlaceEntity and emits the first match or null.
 */
package app.places.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import entity.MapPlaceEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Room's generated half of [PlaceDao] (Room 2.6 style).
 */
class PlaceDao_Impl(private val database: RoomDatabase) : PlaceDao {
    /**
     * nullif turns an id of 0 into NULL, so the id is not stored as 0. A null name or address goes
     * in as NULL.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<MapPlaceEntity>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `MapPlaceEntity` (`id`,`name`,`address`,`latitude`,`longitude`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MapPlaceEntity) {
            statement.bindLong(1, entity.id.toLong())
            entity.name?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.address?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindDouble(4, entity.latitude)
            statement.bindDouble(5, entity.longitude)
            statement.bindLong(6, entity.date)
        }
    }

    /**
     * A compiled statement shared across calls: deleteById acquires it, binds the id and releases
     * it again.
     */
    private val deleteByIdStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM MapPlaceEntity WHERE id = ?"
    }

    override fun insert(place: MapPlaceEntity): Long {
        database.beginTransaction()
        try {
            return insertionAdapter.insertAndReturnId(place).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    override fun deleteById(id: Long): Int {
        val statement = deleteByIdStatement.acquire()
        statement.bindLong(1, id)
        database.beginTransaction()
        try {
            // Returns the number of rows deleted: 1 for a stored id, 0 for an unknown one. An
            // exception skips setTransactionSuccessful, so the transaction rolls back.
            return statement.executeUpdateDelete().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
            // Released after the transaction ends, on success or failure, so the next call can
            // acquire it.
            deleteByIdStatement.release(statement)
        }
    }

    override fun findByName(name: String): Flow<MapPlaceEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM MapPlaceEntity WHERE name = ? LIMIT 1", 1)
        query.bindString(1, name)
        return CoroutinesRoom.createFlow<MapPlaceEntity?>(database, false, arrayOf("MapPlaceEntity"), Callable {
            // Each run opens a new cursor, and use closes it; the bound query stays acquired for
            // later runs.
            database.query(query, null).use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                fun column(name: String) = cursor.getColumnIndexOrThrow(name)
                MapPlaceEntity(
                    cursor.getInt(column("id")),
                    cursor.getString(column("name")),
                    cursor.getString(column("address")),
                    cursor.getDouble(column("latitude")),
                    cursor.getDouble(column("longitude")),
                    cursor.getLong(column("date")),
                )
            }
        })
    }
}
