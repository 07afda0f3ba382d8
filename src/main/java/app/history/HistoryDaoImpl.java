/*
 * Room-backed storage for history_table rows. Writes go through three prepared-statement adapters
 * built once in the constructor, and each write runs inside its own explicit transaction. Reads
 * bind a pooled query, map each cursor row to a HistoryEntry and release the query when done.
 * Every method hands its work to CoroutinesRoom.execute, so the result reaches the caller through
 * the continuation and not as a direct return value. The database, the adapters and the column
 * order of history_table are shared by all methods: the insert and update statements and the three
 * readers use the same nine columns in the same order.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import history.repo.HistoryEntry;

/**
 * One instance wraps one RoomDatabase. The adapters hold their SQL and binding rules, so an
 * instance must be used with the same database it was built with.
 */
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Target of every call in this class: transactions, adapter statements and read queries all
     * run against it.
     */
    public final RoomDatabase database;
    /**
     * Deletes by id alone; the other fields of the entry passed in are not read.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Compiles INSERT OR REPLACE once and reuses it. An entry whose id already exists replaces
     * that row instead of failing.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Rewrites every column of the row whose id matches the entry's id.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Only builds the adapters; no SQL runs until a method is called.
     */
    public HistoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<HistoryEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                // The nine placeholders map by position to the column list. Changing the column
                // order here means changing the bind indices below and the reads in the finders.
                return "INSERT OR REPLACE INTO `history_table` (`id`,`date`,`time`,`max_speed`,`distance`,`avg_speed`,`duration`,`fuel_cons`,`isOpening`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryEntry historyEntry) {
                // Positions follow the column list: 1 id, 2 date from getTitle, 3 time from
                // getSubtitle, 4 max_speed from getType, 5 distance from getCategory, 6 avg_speed
                // from getDetails, 7 duration from getNote, 8 fuel_cons from getExtra, 9
                // isOpening. Each nullable field is bound as SQL NULL when absent. A null id
                // leaves the row's id to the table's own definition.
                if (historyEntry.getHistoryId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) historyEntry.getHistoryId().longValue());
                }
                if (historyEntry.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, historyEntry.getTitle());
                }
                if (historyEntry.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, historyEntry.getSubtitle());
                }
                if (historyEntry.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, historyEntry.getType());
                }
                if (historyEntry.getCategory() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, historyEntry.getCategory());
                }
                if (historyEntry.getDetails() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, historyEntry.getDetails());
                }
                if (historyEntry.getNote() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, historyEntry.getNote());
                }
                if (historyEntry.getExtra() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, historyEntry.getExtra());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The finders read it
                // back as "non-zero means true".
                supportSQLiteStatement.bindLong(9, (long) (historyEntry.isOpening() ? 1 : 0));
            }
        };
        // Binds only the key. A null id binds NULL, and because `id = NULL` is never true in SQL,
        // that delete removes no row.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HistoryEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `history_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryEntry historyEntry) {
                if (historyEntry.getHistoryId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) historyEntry.getHistoryId().longValue());
                }
            }
        };
        // UPDATE OR ABORT makes a constraint conflict abort the statement and raise an error
        // instead of silently replacing another row.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HistoryEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                // Ten placeholders: the first nine set the columns in the insert's order, and the
                // tenth is the WHERE key. Both the first and the tenth come from the same id, so
                // the row keeps its key.
                return "UPDATE OR ABORT `history_table` SET `id` = ?,`date` = ?,`time` = ?,`max_speed` = ?,`distance` = ?,`avg_speed` = ?,`duration` = ?,`fuel_cons` = ?,`isOpening` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HistoryEntry historyEntry) {
                if (historyEntry.getHistoryId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) historyEntry.getHistoryId().longValue());
                }
                if (historyEntry.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, historyEntry.getTitle());
                }
                if (historyEntry.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, historyEntry.getSubtitle());
                }
                if (historyEntry.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, historyEntry.getType());
                }
                if (historyEntry.getCategory() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, historyEntry.getCategory());
                }
                if (historyEntry.getDetails() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, historyEntry.getDetails());
                }
                if (historyEntry.getNote() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, historyEntry.getNote());
                }
                if (historyEntry.getExtra() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, historyEntry.getExtra());
                }
                supportSQLiteStatement.bindLong(9, (long) (historyEntry.isOpening() ? 1 : 0));
                // Binding the key last matches the WHERE placeholder. A null id matches no row, so
                // the update changes nothing and raises no error.
                if (historyEntry.getHistoryId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, (long) historyEntry.getHistoryId().longValue());
                }
            }
        };
    }

    /** This DAO needs no type converters. */
    public static List getConverters() {
        // Collections.emptyList is immutable, so callers cannot add converters to it.
        return Collections.emptyList();
    }

    /**
     * Completes with Unit. The number of rows removed is not reported, so deleting a missing id
     * looks the same as a real delete.
     */
    @Override
    public Object delete(final HistoryEntry historyEntry, Continuation continuation) {
        // The true argument marks the work as a transaction for Room's coroutine support. That
        // support runs the callable away from the caller and passes its return value to the
        // continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // Begin, handle, mark successful and then end in finally: if handle throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    HistoryDaoImpl.this.deleteAdapter.handle(historyEntry);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Completes with Unit whether or not a row matched the entry's id.
     */
    @Override
    public Object update(final HistoryEntry historyEntry, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count from handle is dropped.
                    HistoryDaoImpl.this.updateAdapter.handle(historyEntry);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Completes with the SQLite row id of the row just written.
     */
    @Override
    public Object insert(final HistoryEntry historyEntry, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Long call() {
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    // insertAndReturnId returns a primitive long. Boxing it lets it pass through
                    // the continuation as Long.
                    Long id = Long.valueOf(HistoryDaoImpl.this.insertAdapter.insertAndReturnId(historyEntry));
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Completes with the entry for the id, or null when no row has it.
     */
    @Override
    public Object findById(long id, Continuation continuation) {
        final String sql = "SELECT * FROM history_table WHERE id = ?";
        // The query comes from Room's shared pool sized for one argument. It is bound here on the
        // calling thread and released inside call(), so each findById call acquires its own.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindLong(1, id);
        // false means no transaction is needed for a read. The cancellation signal ties the query
        // to cancellation of the coroutine.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public HistoryEntry call() {
                RoomDatabase db = HistoryDaoImpl.this.database;
                RoomSQLiteQuery roomSQLiteQuery = acquire;
                HistoryEntry historyEntry = null;
                Cursor cursor = DBUtil.query(db, roomSQLiteQuery, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read. If a
                    // column is missing, this throws instead of reading the wrong column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int avgSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg_speed");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int fuelConsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fuel_cons");
                    int isOpeningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpening");
                    // id is the key, so at most one row is expected. moveToFirst returns false on
                    // an empty result, and historyEntry then stays null.
                    if (cursor.moveToFirst()) {
                        Long historyId;
                        // A NULL id is kept as null rather than read as 0.
                        if (cursor.isNull(idIndex)) {
                            historyId = null;
                        } else {
                            historyId = Long.valueOf(cursor.getLong(idIndex));
                        }
                        // Each text column stays null when the stored value is NULL.
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String maxSpeed = cursor.isNull(maxSpeedIndex) ? null : cursor.getString(maxSpeedIndex);
                        String distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
                        String avgSpeed = cursor.isNull(avgSpeedIndex) ? null : cursor.getString(avgSpeedIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String fuelCons = cursor.isNull(fuelConsIndex) ? null : cursor.getString(fuelConsIndex);
                        // The constructor takes the eight values in table column order, date
                        // through fuel_cons. isOpening is not among them and is set afterwards.
                        HistoryEntry entry = new HistoryEntry(historyId, date, time, maxSpeed, distance, avgSpeed, duration, fuelCons);
                        // Any non-zero stored value reads as true, matching the 1 or 0 written by
                        // the adapters.
                        entry.setOpening(cursor.getInt(isOpeningIndex) != 0);
                        historyEntry = entry;
                    }
                    return historyEntry;
                } finally {
                    // The cursor is closed before the query goes back to the pool. acquire must
                    // not be used after release.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Completes with up to limit rows after skipping offset rows. For example, limit 20 and offset
     * 40 yields rows 41 to 60.
     */
    @Override
    public Object findPage(int limit, int offset, Continuation continuation) {
        // There is no ORDER BY, so which rows make up a page follows the order in which SQLite
        // returns them. In SQLite a negative LIMIT means no limit.
        final String sql = "SELECT * FROM history_table LIMIT ? OFFSET ?";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 2);
        acquire.bindLong(1, (long) limit);
        acquire.bindLong(2, (long) offset);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public List call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int avgSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg_speed");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int fuelConsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fuel_cons");
                    int isOpeningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpening");
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row,
                    // including the first.
                    while (cursor.moveToNext()) {
                        Long historyId;
                        if (cursor.isNull(idIndex)) {
                            historyId = null;
                        } else {
                            historyId = Long.valueOf(cursor.getLong(idIndex));
                        }
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String maxSpeed = cursor.isNull(maxSpeedIndex) ? null : cursor.getString(maxSpeedIndex);
                        String distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
                        String avgSpeed = cursor.isNull(avgSpeedIndex) ? null : cursor.getString(avgSpeedIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String fuelCons = cursor.isNull(fuelConsIndex) ? null : cursor.getString(fuelConsIndex);
                        HistoryEntry historyEntry = new HistoryEntry(historyId, date, time, maxSpeed, distance, avgSpeed, duration, fuelCons);
                        historyEntry.setOpening(cursor.getInt(isOpeningIndex) != 0);
                        entries.add(historyEntry);
                    }
                    return entries;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Completes with the row that has the highest id, or null when the table is empty.
     */
    @Override
    public Object findLatest(Continuation continuation) {
        final String sql = "SELECT * FROM history_table ORDER BY id DESC LIMIT 1";
        // Acquired with zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public HistoryEntry call() {
                RoomDatabase db = HistoryDaoImpl.this.database;
                RoomSQLiteQuery roomSQLiteQuery = acquire;
                HistoryEntry historyEntry = null;
                Cursor cursor = DBUtil.query(db, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_speed");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int avgSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg_speed");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int fuelConsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fuel_cons");
                    int isOpeningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpening");
                    // LIMIT 1 leaves at most one row, so only the first row is read.
                    if (cursor.moveToFirst()) {
                        Long historyId;
                        if (cursor.isNull(idIndex)) {
                            historyId = null;
                        } else {
                            historyId = Long.valueOf(cursor.getLong(idIndex));
                        }
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String maxSpeed = cursor.isNull(maxSpeedIndex) ? null : cursor.getString(maxSpeedIndex);
                        String distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
                        String avgSpeed = cursor.isNull(avgSpeedIndex) ? null : cursor.getString(avgSpeedIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String fuelCons = cursor.isNull(fuelConsIndex) ? null : cursor.getString(fuelConsIndex);
                        HistoryEntry entry = new HistoryEntry(historyId, date, time, maxSpeed, distance, avgSpeed, duration, fuelCons);
                        entry.setOpening(cursor.getInt(isOpeningIndex) != 0);
                        historyEntry = entry;
                    }
                    return historyEntry;
                } finally {
                    // Same cleanup order as findById: close the cursor, then return the query to
                    // the pool.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
