/*
 * Looks up radars around a coordinate as suspending Room reads that take the Continuation
 * directly. findNearby and findNearest differ only in the half-size they pass to inBox. inBox
 * selects the rows inside a latitude and longitude box and orders them by squared distance in
 * degrees from the point. Each row becomes a RadarEntity whose fields stay null where the column
 * is NULL.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import history.repo.RadarEntity;
import kotlin.coroutines.Continuation;

/**
 * Room-backed reads of the radar table: the radars inside a box of the given half-size (degrees)
 * around a point, nearest first. findNearby uses a wide box, findNearest a narrow one.
 */
public final class RadarDaoImpl implements CoordinateStore {
    /**
     * With 0.05, the box around latitude 41.00 spans 40.95 to 41.05, and likewise in longitude;
     * NEAREST_DEGREES gives 40.99 to 41.01.
     */
    private static final double NEARBY_DEGREES = 0.05;
    private static final double NEAREST_DEGREES = 0.01;
    private final RoomDatabase database;

    public RadarDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public Object findNearby(double latitude, double longitude, Continuation continuation) {
        return inBox(latitude, longitude, NEARBY_DEGREES, continuation);
    }

    @Override
    public Object findNearest(double latitude, double longitude, Continuation continuation) {
        return inBox(latitude, longitude, NEAREST_DEGREES, continuation);
    }

    private Object inBox(double latitude, double longitude, double half, Continuation continuation) {
        // BETWEEN includes both bounds. The ordering is the squared planar distance in degrees:
        // from (10, 20), a radar at (10.01, 20) scores 0.0001 and one at (10, 20.02) scores
        // 0.0004, so the first one comes first.
        final String sql = "SELECT * FROM radar WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?"
                + " ORDER BY (latitude - ?) * (latitude - ?) + (longitude - ?) * (longitude - ?)";
        // Eight arguments: the four box bounds, then latitude twice and longitude twice for the
        // two squared factors.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 8);
        acquire.bindDouble(1, latitude - half);
        acquire.bindDouble(2, latitude + half);
        acquire.bindDouble(3, longitude - half);
        acquire.bindDouble(4, longitude + half);
        acquire.bindDouble(5, latitude);
        acquire.bindDouble(6, latitude);
        acquire.bindDouble(7, longitude);
        acquire.bindDouble(8, longitude);
        // Runs call() as a suspending Room query outside a transaction. The cancellation signal
        // lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public List call() {
                Cursor cursor = DBUtil.query(RadarDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int speedLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speedLimit");
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The isNull checks keep NULL columns as null in the boxed fields, where
                        // getLong, getDouble or getInt alone would give 0.
                        entries.add(new RadarEntity(
                                cursor.isNull(idIndex) ? null : cursor.getLong(idIndex),
                                cursor.isNull(latitudeIndex) ? null : cursor.getDouble(latitudeIndex),
                                cursor.isNull(longitudeIndex) ? null : cursor.getDouble(longitudeIndex),
                                cursor.isNull(speedLimitIndex) ? null : cursor.getInt(speedLimitIndex)));
                    }
                    return entries;
                } finally {
                    cursor.close();
                    // Released after the single run, once the cursor is closed.
                    acquire.release();
                }
            }
        }, continuation);
    }
}
