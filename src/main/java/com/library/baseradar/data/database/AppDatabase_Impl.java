/*
 * Room opens the radar database through these overrides. createOpenHelper builds an open helper
 * whose delegate creates or drops the two tables and stores the identity hash in
 * room_master_table, and whose onOpen keeps the open database and starts the invalidation tracker.
 * The tracker watches history_table and radar so that observing queries learn of writes.
 * clearAllTables empties both tables in one transaction, and the two DAO getters each build their
 * DAO lazily, once per database instance, with double-checked locking on this object.
 */
package com.library.baseradar.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.history.CoordinateStore;
import app.history.HistoryDao;
import app.history.HistoryDaoImpl;
import app.history.RadarDaoImpl;

/**
 * Room's generated half of AppDatabase (version 1): the schema of history_table and radar, the
 * open helper and the DAO instances.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the double-checked locking in the getters below publishes a fully built DAO
     * to other threads.
     */
    private volatile HistoryDao historyDao;
    private volatile CoordinateStore radarDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 is the schema version; when a stored database has another version, the
        // destructive fallback set in AppDatabase drops and recreates the tables through
        // dropAllTables and createAllTables.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `time` TEXT, `max_speed` TEXT, `distance` TEXT, `avg_speed` TEXT, `duration` TEXT, `fuel_cons` TEXT, `isOpening` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `radar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL, `speedLimit` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // On each open the stored hash is compared with IDENTITY_HASH to detect a schema
                // that changed without a version bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history_table`");
                db.execSQL("DROP TABLE IF EXISTS `radar`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the open database for Room's query methods, then starts invalidation
                // tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    private static final String IDENTITY_HASH = "5c1e3a0b7d9f4e2a8b6c1d0e9f8a7b6c";

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the trailing names are the tables
        // whose writes notify observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history_table", "radar");
    }

    @Override
    public void clearAllTables() {
        // The finally block ends the transaction even if a DELETE throws, and without
        // setTransactionSuccessful both deletes roll back together.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `history_table`");
            db.execSQL("DELETE FROM `radar`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @NonNull
    @Override
    public HistoryDao historyDao() {
        // The unlocked check skips the lock once the DAO exists; the second check inside the lock
        // stops two threads that both saw null from each building one.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
            }
        }
        return historyDao;
    }

    @NonNull
    @Override
    public CoordinateStore radarDao() {
        // Same double-checked locking as historyDao().
        if (radarDao == null) {
            synchronized (this) {
                if (radarDao == null) {
                    radarDao = new RadarDaoImpl(this);
                }
            }
        }
        return radarDao;
    }
}
