/*
 * Implements NavigationDatabase for Room: one table, addresses, with seven columns; its DAO is
 * made on first request. The open helper's delegate creates, drops and checks that table. On open,
 * the database is recorded and the invalidation tracker, which watches addresses, is started.
 * clearAllTables empties the table inside a transaction.
 */
package lib.module.navigationmodule.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.address.AddressDao
import app.address.AddressDao_Impl

/**
 * Room database code for [NavigationDatabase] (one table, `addresses`, version 1), written as the
 * Room 2.6 processor would write it.
 */
class NavigationDatabase_Impl : NavigationDatabase() {
    private val dao by lazy { AddressDao_Impl(this) }

    override fun addressesDao(): AddressDao = dao

    override fun clearAllTables() {
        // Room's assertNotMainThread throws on the main thread unless main-thread queries were
        // allowed on the builder.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `addresses`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "addresses")

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val helper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // RoomOpenHelper compares the hash stored in row 42 with HASH on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `addresses`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before the tracker starts, because the tracker runs through this database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Reads the columns SQLite reports for addresses. The check passes only for
                // exactly seven, the count in CREATE (id, title, address, latitude, longitude,
                // addressType, adminArea). A missing or extra column fails with the found table in
                // the message; column types are not compared.
                val found = TableInfo.read(db, "addresses")
                return RoomOpenHelper.ValidationResult(found.columns.size == 7, "addresses: $found")
            }
        }, HASH, HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build()
        )
    }

    private companion object {
        const val HASH = "5c2f0a3c1d7e4b6a9f8e7d6c5b4a3928"
        /**
         * latitude and longitude may be NULL here, unlike the REAL NOT NULL columns of the map
         * module's tables.
         */
        const val CREATE = "CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `addressType` TEXT, `adminArea` TEXT)"
    }
}
