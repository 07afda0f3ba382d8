/*
 * Stores and reads capture records in camera_gps_data_table through Room. The constructor builds
 * an insertion adapter that maps a DataEntity's nine properties onto the INSERT's nine
 * placeholders. insert runs that adapter inside a transaction and returns the new row id. getById
 * runs a one-argument SELECT and maps the first row back to a DataEntity by column name. Both
 * methods share the one RoomDatabase, and both assert they are not inside a suspending
 * transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import location.DataEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for camera_gps_data_table, written as Room's generated code would be.
 */
public final class CameraGpsDataDaoImpl extends CameraGpsDataDao
{
    private final RoomDatabase database;

    /**
     * Built once in the constructor and used by every insert.
     */
    private final EntityInsertionAdapter< DataEntity > insertionAdapter;

    public CameraGpsDataDaoImpl( final RoomDatabase __db )
    {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter< DataEntity >( __db ) {
            @Override
            public void bind( final SupportSQLiteStatement statement, final DataEntity value )
            {
                // Positions 1 to 9 follow the column order in createQuery; moving a column there
                // means moving its bind here.
                statement.bindLong( 1, value.getId() );
                statement.bindString( 2, value.getUriStr() );
                // address, weather_data and weather_desc are bound as SQL NULL when absent.
                // uri_str has no such branch, so it is expected to be non-null.
                if( value.getAddress() == null )
                    statement.bindNull( 3 );
                else
                    statement.bindString( 3, value.getAddress() );
                statement.bindDouble( 4, value.getLatitude() );
                statement.bindDouble( 5, value.getLongitude() );
                if( value.getWeatherData() == null )
                    statement.bindNull( 6 );
                else
                    statement.bindString( 6, value.getWeatherData() );
                if( value.getWeatherDesc() == null )
                    statement.bindNull( 7 );
                else
                    statement.bindString( 7, value.getWeatherDesc() );
                statement.bindLong( 8, value.getDate() );
                statement.bindLong( 9, value.getCardDisplayStateId() );
            }

            @Override
            public String createQuery()
            {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For
                // example, a DataEntity with id 0 gets the next free id, while id 5 is inserted as
                // 5, and with OR ABORT a clash with an existing row 5 aborts the statement and
                // throws.
                return "INSERT OR ABORT INTO `camera_gps_data_table` (`id`,`uri_str`,`address`,`latitude`,`longitude`,`weather_data`,`weather_desc`,`date_millis`,`card_display_state_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public long insert( final DataEntity item )
    {
        // Throws if called from within a suspending transaction; this insert is blocking work.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite assigned, which is the generated id when 0 was passed.
            final long id = insertionAdapter.insertAndReturnId( item );
            database.setTransactionSuccessful();
            return id;
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            database.endTransaction();
        }
    }

    @Override
    public DataEntity getById( final int id )
    {
        // acquire takes a pooled query with room for one argument; release in the finally block
        // hands it back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire( "SELECT * FROM `camera_gps_data_table` WHERE `id` = ?", 1 );
        statement.bindLong( 1, id );
        database.assertNotSuspendingTransaction();
        // Returns the cursor without copying it first, with no cancellation signal.
        final Cursor cursor = DBUtil.query( database, statement, false, null );
        try {
            // A missing id returns null rather than throwing.
            if( !cursor.moveToFirst() )
                return null;
            // Columns are found by name, so a renamed column throws from getColumnIndexOrThrow
            // instead of reading the wrong value.
            return new DataEntity(
                    cursor.getInt( CursorUtil.getColumnIndexOrThrow( cursor, "id" ) ),
                    cursor.getString( CursorUtil.getColumnIndexOrThrow( cursor, "uri_str" ) ),
                    stringOrNull( cursor, "address" ),
                    cursor.getDouble( CursorUtil.getColumnIndexOrThrow( cursor, "latitude" ) ),
                    cursor.getDouble( CursorUtil.getColumnIndexOrThrow( cursor, "longitude" ) ),
                    stringOrNull( cursor, "weather_data" ),
                    stringOrNull( cursor, "weather_desc" ),
                    cursor.getLong( CursorUtil.getColumnIndexOrThrow( cursor, "date_millis" ) ),
                    cursor.getInt( CursorUtil.getColumnIndexOrThrow( cursor, "card_display_state_id" ) ) );
        } finally {
            // The cursor is closed before the query is released on every path, including the null
            // return.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads a nullable text column, giving null for SQL NULL instead of whatever getString would
     * return.
     */
    private static String stringOrNull( final Cursor cursor, final String column )
    {
        final int index = CursorUtil.getColumnIndexOrThrow( cursor, column );
        return cursor.isNull( index ) ? null : cursor.getString( index );
    }

    /**
     * Empty: no type converters are needed for this table's columns.
     */
    public static List< Class< ? > > getRequiredConverters()
    {
        return Collections.emptyList();
    }
}
