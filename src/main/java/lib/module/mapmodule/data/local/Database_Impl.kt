/*
 * Creates and opens the SQLite file behind Database: two tables with the same six columns,
 * MapPlaceEntity and SearchHistoryEntity, plus Room's room_master_table holding the identity hash.
 * createOpenHelper gives Room a delegate whose callbacks build or drop the tables and, on open,
 * record the database and start the invalidation tracker. createInvalidationTracker watches the
 * same two tables. The DAOs are made on first request and then shared.
 */
package lib.module.mapmodule.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.places.dao.PlaceDao
import app.places.dao.PlaceDao_Impl
import app.places.dao.SearchHistoryDao
import app.places.dao.SearchHistoryDao_Impl

/**
 * Room's generated half of [Database] (version 2): the schema of the saved places and the search
 * history, the open helper and the DAO instances.
 */
internal class Database_Impl : Database() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to placeDao() still get
     * one PlaceDao_Impl bound to this database.
     */
    private val placeDao by lazy { PlaceDao_Impl(this) }
    private val searchHistoryDao by lazy { SearchHistoryDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) {
                    // The same statement runs for each name in TABLES, so each table gets id,
                    // name, address, latitude, longitude and date, and a column added here is
                    // added to both.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date` INTEGER NOT NULL)")
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 stores IDENTITY_HASH; RoomOpenHelper compares the stored value with the
                // hashes passed to it below when the file is opened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops only the two entity tables; room_master_table is left in place.
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker starts, because the tracker works through
                // this open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The two empty maps mean no shadow tables and no views, so only the two entity tables are
     * watched.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // Both deletes share one transaction: if either throws, endTransaction runs without
            // setTransactionSuccessful, the work is rolled back and neither table is left half
            // cleared.
            beginTransaction()
            for (table in TABLES) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun placeDao(): PlaceDao = placeDao

    override fun searchHistoryDao(): SearchHistoryDao = searchHistoryDao

    private companion object {
        val TABLES = arrayOf("MapPlaceEntity", "SearchHistoryEntity")
        const val IDENTITY_HASH = "8d3f6a1c2b4e5f7091a2b3c4d5e6f708"
    }
}
