/*
 * Implements a Room database with a single table, camera_gps_data_table, at schema version 1. Room
 * opens it through createOpenHelper, whose delegate creates the table and master row on first open
 * and checks the stored columns against the expected nine on each open. On every open it also
 * stores the connection and starts invalidation tracking for that one table before user callbacks
 * run. clearAllTables empties the table off the main thread, and dataDao hands out one lazily
 * built DAO shared by all callers.
 */
package lib.module.cameragps.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CameraGpsDataDao;
import dao.CameraGpsDataDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends CameraGpsDatabase; each override supplies a piece Room asks for while building or
 * opening the database.
 */
public final class CameraGpsDatabase_Impl extends CameraGpsDatabase {
    /**
     * Volatile, so a DAO built under the lock in dataDao is fully visible to
     * threads that read it without locking.
     */
    private volatile CameraGpsDataDao _dataDao;

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built, because the delete, checkpoint and VACUUM block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; an exception skips
            // that call and endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `camera_gps_data_table`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction must end first because the checkpoint and VACUUM below run outside
            // it; the finally block runs them even when the delete threw.
            super.endTransaction();
            // Forces the write-ahead log into the main file; the returned cursor is closed at once
            // because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction on this connection is still open, as when clearAllTables is called from
            // within another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are mapped and the tracker watches
        // only camera_gps_data_table, telling observers of that name when writes to it commit.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "camera_gps_data_table");
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1; the first hash after the delegate must match the one
        // createAllTables writes into room_master_table, or Room refuses to open the stored schema
        // as unverified.
        final RoomOpenHelper _openHelper =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                        // Only address, weather_data and weather_desc may be null; IF NOT EXISTS
                        // makes this statement harmless if the table is already there.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `camera_gps_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri_str` TEXT NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `weather_data` TEXT, `weather_desc` TEXT, `date_millis` INTEGER NOT NULL, `card_display_state_id` INTEGER NOT NULL)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Room keeps a single row with id 42 holding the schema's identity hash;
                        // INSERT OR REPLACE overwrites that row instead of adding a second one.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '771d9b1461775a19b748977e94ff39e6')");
                    }

                    @Override
                    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                        // Runs on destructive migration: the table and all its rows are dropped,
                        // then each registered callback gets the same connection.
                        db.execSQL("DROP TABLE IF EXISTS `camera_gps_data_table`");
                        // The callback list may be null, so every loop over it checks first.
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                        // The connection must be stored before the invalidation tracker is set up
                        // and before user onOpen callbacks run, since those may query through this
                        // database.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                        // Removes any triggers Room uses to keep FTS tables in sync before
                        // migration steps run.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
                    }

                    @NonNull
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            @NonNull final SupportSQLiteDatabase db) {
                        // Builds the expected shape of the table to compare with what SQLite
                        // reports; each Column takes the name, type, a not-null flag and a
                        // primary-key position, so only id has position 1, and every default is
                        // null.
                        final HashMap<String, TableInfo.Column> _columnsCameraGpsDataTable = new HashMap<String, TableInfo.Column>(9);
                        _columnsCameraGpsDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("uri_str", new TableInfo.Column("uri_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("weather_data", new TableInfo.Column("weather_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("weather_desc", new TableInfo.Column("weather_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("date_millis", new TableInfo.Column("date_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsCameraGpsDataTable.put("card_display_state_id", new TableInfo.Column("card_display_state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // No foreign keys or indices are expected, so an index added to the stored
                        // table also makes the comparison fail.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraGpsDataTable = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesCameraGpsDataTable = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoCameraGpsDataTable = new TableInfo("camera_gps_data_table", _columnsCameraGpsDataTable, _foreignKeysCameraGpsDataTable, _indicesCameraGpsDataTable);
                        final TableInfo _existingCameraGpsDataTable = TableInfo.read(db, "camera_gps_data_table");
                        // On a mismatch both shapes go into the message, and Room fails the open
                        // rather than use a table of unexpected shape.
                        if (!_infoCameraGpsDataTable.equals(_existingCameraGpsDataTable)) {
                            return new RoomOpenHelper.ValidationResult(false, "camera_gps_data_table(lib.module.cameragps.data.local.entity.DataEntity).\n"
                                    + " Expected:\n" + _infoCameraGpsDataTable + "\n"
                                    + " Found:\n" + _existingCameraGpsDataTable);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "771d9b1461775a19b748977e94ff39e6", "b8a9e7fa7a5fc918482f119d6f27b354");
        // The name comes from the builder configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The configured factory builds the SQLite helper with RoomOpenHelper as its callback, so
        // the delegate above runs on create, migration and open.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so moving past version 1 relies on migrations or
        // destructive migration set on the builder.
        return new ArrayList<Migration>();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks that every converter class listed for the DAO was supplied to the builder;
        // the list itself comes from CameraGpsDataDaoImpl.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CameraGpsDataDao.class, CameraGpsDataDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public CameraGpsDataDao dataDao() {
        // Once the DAO exists this path returns it without locking, and every caller shares that
        // one instance.
        if (_dataDao != null) {
            return _dataDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and entering the block; without it two DAOs could be
                // created.
                if (_dataDao == null) {
                    _dataDao = new CameraGpsDataDaoImpl(this);
                }
                return _dataDao;
            }
        }
    }
}
