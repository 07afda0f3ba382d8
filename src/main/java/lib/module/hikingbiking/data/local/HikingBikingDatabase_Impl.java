/*
 * Room database implementation for a route step table and a route group table, tying together
 * schema creation, validation, invalidation tracking, table clearing and lazy DAO creation. Room
 * calls createOpenHelper while setting up the database. Its delegate creates both tables on a
 * fresh file and checks an existing file's columns against expected lists. On open, it stores the
 * handle and starts the invalidation tracker before registered callbacks run. The tracker watches
 * both tables. Each DAO accessor builds its DAO at most once per database instance, under the
 * instance's lock.
 */
package lib.module.hikingbiking.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.hiking.dao.RouteGroupDao;
import app.hiking.dao.RouteGroupDaoImpl;
import app.hiking.dao.RoutePointDao;
import app.hiking.dao.RouteStepDao;

public final class HikingBikingDatabase_Impl extends HikingBikingDatabase {
    /**
     * Volatile, so a DAO assigned inside the lock by one thread is fully visible to another thread
     * reading it on the unlocked fast path; the step field is typed RoutePointDao and holds a
     * RouteStepDao.
     */
    private volatile RouteGroupDao _routeGroupDao;
    private volatile RoutePointDao _routeStepDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate; the two hash strings that close the
        // RoomOpenHelper call are what Room compares with room_master_table to detect a schema
        // that no longer matches this code.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                @Override
                public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                    // Only img_str and total_time are nullable here, and in the group table every
                    // column except id and trip_type; any change to these statements must be
                    // mirrored in onValidateSchema, or opening an existing file fails validation.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hiking_biking_route_step_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `img_str` TEXT, `date_millis` INTEGER NOT NULL, `total_time` INTEGER)");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hiking_biking_route_group_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avg_speed` INTEGER, `distance` REAL, `img_str` TEXT, `date_millis` INTEGER, `total_time` INTEGER, `trip_type` TEXT NOT NULL)");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE keeps a single master row when this is rerun; the hash
                    // written must equal the one passed to RoomOpenHelper below.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0c66942de597d90443fdd54d8ca077b')");
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                    // Drops both data tables but not the master table, then lets each registered
                    // callback react to the destructive migration.
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `hiking_biking_route_step_table`");
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `hiking_biking_route_group_table`");
                    if (HikingBikingDatabase_Impl.this.mCallbacks != null) {
                        for (int i = 0; i < HikingBikingDatabase_Impl.this.mCallbacks.size(); i++) {
                            ((RoomDatabase.Callback) HikingBikingDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                    if (HikingBikingDatabase_Impl.this.mCallbacks != null) {
                        for (int i = 0; i < HikingBikingDatabase_Impl.this.mCallbacks.size(); i++) {
                            ((RoomDatabase.Callback) HikingBikingDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                    // The handle is stored and the tracker initialised before user callbacks run,
                    // so a callback that queries or observes tables finds the database ready.
                    HikingBikingDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                    HikingBikingDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                    if (HikingBikingDatabase_Impl.this.mCallbacks != null) {
                        for (int i = 0; i < HikingBikingDatabase_Impl.this.mCallbacks.size(); i++) {
                            ((RoomDatabase.Callback) HikingBikingDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                        }
                    }
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                    // Room helper that drops full-text-search sync triggers before a migration
                    // runs; both tables here are created as ordinary tables.
                    DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                }

                @Override
                public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                    // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom):
                    // id has primary key position 1 and every other column 0, and notNull mirrors
                    // the NOT NULL clauses in createAllTables.
                    HashMap<String, TableInfo.Column> hashMap = new HashMap<>(8);
                    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    hashMap.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
                    hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                    hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                    hashMap.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
                    hashMap.put("img_str", new TableInfo.Column("img_str", "TEXT", false, 0, null, 1));
                    hashMap.put("date_millis", new TableInfo.Column("date_millis", "INTEGER", true, 0, null, 1));
                    hashMap.put("total_time", new TableInfo.Column("total_time", "INTEGER", false, 0, null, 1));
                    TableInfo tableInfo = new TableInfo("hiking_biking_route_step_table", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    TableInfo read = TableInfo.read(supportSQLiteDatabase, "hiking_biking_route_step_table");
                    StringBuilder sb = new StringBuilder();
                    sb.append("hiking_biking_route_step_table(lib.module.hikingbiking.data.local.entity.RouteStepEntity).\n Expected:\n");
                    sb.append(tableInfo);
                    sb.append("\n Found:\n");
                    sb.append(read);
                    // The step table is checked first and a mismatch returns at once, so when both
                    // tables differ only the step table's Expected and Found text reaches the
                    // failure message.
                    if (!tableInfo.equals(read)) {
                        return new androidx.room.RoomOpenHelper.ValidationResult(false, sb.toString());
                    }
                    HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(7);
                    hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    hashMap2.put("avg_speed", new TableInfo.Column("avg_speed", "INTEGER", false, 0, null, 1));
                    hashMap2.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                    hashMap2.put("img_str", new TableInfo.Column("img_str", "TEXT", false, 0, null, 1));
                    hashMap2.put("date_millis", new TableInfo.Column("date_millis", "INTEGER", false, 0, null, 1));
                    hashMap2.put("total_time", new TableInfo.Column("total_time", "INTEGER", false, 0, null, 1));
                    hashMap2.put("trip_type", new TableInfo.Column("trip_type", "TEXT", true, 0, null, 1));
                    TableInfo tableInfo2 = new TableInfo("hiking_biking_route_group_table", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "hiking_biking_route_group_table");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("hiking_biking_route_group_table(lib.module.hikingbiking.data.local.entity.RouteGroupEntity).\n Expected:\n");
                    sb2.append(tableInfo2);
                    sb2.append("\n Found:\n");
                    sb2.append(read2);
                    if (!tableInfo2.equals(read2)) {
                        return new androidx.room.RoomOpenHelper.ValidationResult(false, sb2.toString());
                    }
                    return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
                }
            }, "e0c66942de597d90443fdd54d8ca077b", "89953e70b0cf68338c492510b1a59b9c")).build()
        );
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared; both table names are watched, so observers
        // of either table are notified after writes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "hiking_biking_route_step_table", "hiking_biking_route_group_table");
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls unless the database allows them; both deletes share one
        // transaction, so if either fails it ends without being marked successful and neither
        // deletion is kept.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `hiking_biking_route_step_table`");
            writableDatabase.execSQL("DELETE FROM `hiking_biking_route_group_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even after a failed delete: a full WAL checkpoint moves logged
            // changes into the main file, and VACUUM runs only with no open transaction because
            // SQLite refuses VACUUM inside one, so a caller's outer transaction skips it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type is paired with the list from a static emptyList() on its implementing
        // class; RoutePointDao is keyed with RouteStepDao's list, matching the class
        // routeStepDao() builds.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(RoutePointDao.class, RouteStepDao.emptyList());
        hashMap.put(RouteGroupDao.class, RouteGroupDaoImpl.emptyList());
        return hashMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required and no auto migrations are supplied, so both
        // methods return new empty collections.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList<>();
    }

    @Override
    public RoutePointDao routeStepDao() {
        RoutePointDao routePointDao;
        // Fast path returns the existing DAO without locking; inside the lock the field is read
        // again, so two threads racing past the first check still create only one RouteStepDao.
        if (this._routeStepDao != null) {
            return this._routeStepDao;
        }
        synchronized (this) {
            if (this._routeStepDao == null) {
                this._routeStepDao = new RouteStepDao(this);
            }
            routePointDao = this._routeStepDao;
        }
        return routePointDao;
    }

    /**
     * Same double-checked pattern as routeStepDao(), for the group DAO.
     */
    @Override
    public RouteGroupDao routeGroupDao() {
        RouteGroupDao routeGroupDao;
        if (this._routeGroupDao != null) {
            return this._routeGroupDao;
        }
        // Locks on the same database object as routeStepDao(), so first-time creation of one DAO
        // waits while the other's is being created.
        synchronized (this) {
            if (this._routeGroupDao == null) {
                this._routeGroupDao = new RouteGroupDaoImpl(this);
            }
            routeGroupDao = this._routeGroupDao;
        }
        return routeGroupDao;
    }
}
