/*
 * Implements AddressDao with hand-written SQL on the addresses table of a RoomDatabase. Reads go
 * through query, which binds the arguments, runs the statement and maps each row with toEntity.
 * The observe function wraps query in a Room flow that runs it again whenever the addresses table
 * changes. Deletes go through update and inserts through insertion, each inside its own
 * transaction; every call that is not a flow blocks the caller's thread.
 */
package app.address

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.address2.AddressEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO code for the `addresses` table, written as the Room 2.6 processor would write it.
 */
class AddressDao_Impl(private val db: RoomDatabase) : AddressDao {

    /**
     * The insert replaces any row with the same primary key, and nullif(?, 0) turns an id of 0
     * into NULL so that SQLite assigns a new id; this is how toAddressEntity's 0 for an unsaved
     * model gets a fresh row.
     */
    private val insertion = object : EntityInsertionAdapter<AddressEntity>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `addresses` (`id`,`title`,`address`,`latitude`,`longitude`,`addressType`,`adminArea`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        // Binds in the column order of the INSERT; each null field becomes SQL NULL, and
        // addressType is stored as its enum name, so HOME is stored as the text HOME.
        override fun bind(statement: SupportSQLiteStatement, entity: AddressEntity) {
            statement.bindLong(1, entity.id.toLong())
            entity.title?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.address?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.latitude?.let { statement.bindDouble(4, it) } ?: statement.bindNull(4)
            entity.longitude?.let { statement.bindDouble(5, it) } ?: statement.bindNull(5)
            entity.addressType?.let { statement.bindString(6, it.name) } ?: statement.bindNull(6)
            entity.adminArea?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        }
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; addressType
     * is parsed with valueOf, which throws on text that names no AddressType.
     */
    private fun Cursor.toEntity() = AddressEntity(
        getInt(getColumnIndexOrThrow("id")),
        stringOrNull("title"),
        stringOrNull("address"),
        getColumnIndexOrThrow("latitude").let { if (isNull(it)) null else getDouble(it) },
        getColumnIndexOrThrow("longitude").let { if (isNull(it)) null else getDouble(it) },
        stringOrNull("addressType")?.let { AddressType.valueOf(it) },
        stringOrNull("adminArea"),
    )

    private fun Cursor.stringOrNull(column: String) =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    /**
     * Doubles are bound as REAL and every other argument as text, so findByLocation matches
     * coordinates exactly: 52.5 finds only a stored 52.5, not 52.50001. The cursor and the pooled
     * statement are released even when mapping a row throws.
     */
    private fun query(sql: String, vararg args: Any): List<AddressEntity> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                is Double -> statement.bindDouble(i + 1, arg)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        db.assertNotSuspendingTransaction()
        val cursor = db.query(statement)
        return try {
            generateSequence { if (cursor.moveToNext()) cursor.toEntity() else null }.toList()
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun observe(sql: String, vararg args: Any): Flow<List<AddressEntity>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("addresses")) { query(sql, *args) }

    /**
     * Int arguments are bound as integers and others as text; the result is the number of deleted
     * rows, 0 when nothing matched.
     */
    private fun update(sql: String, arg: Any): Int {
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement(sql)
        if (arg is Int) statement.bindLong(1, arg.toLong()) else statement.bindString(1, arg.toString())
        db.beginTransaction()
        return try {
            statement.executeUpdateDelete().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun findByLocation(latitude: Double, longitude: Double): AddressEntity? =
        query("SELECT * FROM `addresses` WHERE `latitude` = ? AND `longitude` = ? LIMIT 1", latitude, longitude).firstOrNull()

    override fun observeAddressesByTypes(): Flow<List<AddressEntity>> =
        observe("SELECT * FROM `addresses` WHERE `addressType` IN (?, ?)", AddressType.HOME.name, AddressType.NORMAL.name)

    override fun deleteById(addressId: Int): Int = update("DELETE FROM `addresses` WHERE `id` = ?", addressId)

    override fun deleteByType(addressType: AddressType): Int =
        update("DELETE FROM `addresses` WHERE `addressType` = ?", addressType.name)

    override fun getFirstAddress(): AddressEntity? = query("SELECT * FROM `addresses` LIMIT 1").firstOrNull()

    /**
     * setTransactionSuccessful runs only after insertAndReturnId returns, so an insert that throws
     * is rolled back by endTransaction.
     */
    override fun insertAddress(address: AddressEntity): Long {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        return try {
            insertion.insertAndReturnId(address).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    override fun observeAddressesByType(addressType: AddressType): Flow<List<AddressEntity>> =
        observe("SELECT * FROM `addresses` WHERE `addressType` = ?", addressType.name)

    override fun getAddressesByType(addressType: AddressType): List<AddressEntity> =
        query("SELECT * FROM `addresses` WHERE `addressType` = ?", addressType.name)

    override fun observeAllAddresses(): Flow<List<AddressEntity>> = observe("SELECT * FROM `addresses`")
}
