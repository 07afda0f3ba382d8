/*
 * Stores and reads the GPS steps of hiking and biking routes in Room. insert writes one
 * RouteStepEntity through the insertion adapter inside a transaction and returns its row id.
 * observeByRouteId and getAllByRouteId run the same group_id query: the first as a Flow that
 * re-runs it after each change of the table, the second once on the calling thread. getById looks
 * up one step by id. All reads turn cursor rows into entities through readAll, which finds columns
 * by name.
 */
package app.hiking.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.hiking.model.RouteStepEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of RoutePointDao over hiking_biking_route_step_table.
 */
@SuppressWarnings( { "unchecked", "deprecation" } )
public final class RouteStepDao extends RoutePointDao
{
    public final RoomDatabase database;

    // Built once in the constructor and used by insert for every row.
    public final EntityInsertionAdapter< RouteStepEntity > insertionAdapter;

    public RouteStepDao( final RoomDatabase __db )
    {
        super();
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter< RouteStepEntity >( __db ) {
            @Override
            public void bind( final SupportSQLiteStatement statement, final RouteStepEntity value )
            {
                // Parameter indexes 1 to 8 follow the column order in createQuery.
                statement.bindLong( 1, value.getId() );
                statement.bindLong( 2, value.getGroupId() );
                statement.bindDouble( 3, value.getLatitude() );
                statement.bindDouble( 4, value.getLongitude() );
                statement.bindDouble( 5, value.getSpeed() );
                // img_str is nullable: a null uriStr goes in as SQL NULL through bindNull instead
                // of bindString.
                if( value.getUriStr() == null )
                    statement.bindNull( 6 );
                else
                    statement.bindString( 6, value.getUriStr() );
                statement.bindLong( 7, value.getDate() );
                // getTotalTime is a boxed Long that may be null; otherwise it is unboxed for
                // bindLong.
                if( value.getTotalTime() == null )
                    statement.bindNull( 8 );
                else
                    statement.bindLong( 8, value.getTotalTime() );
            }

            @Override
            public String createQuery()
            {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 does not
                // get 0 stored as its id. Any other id is inserted as given, and OR ABORT makes a
                // constraint conflict fail the insert.
                return "INSERT OR ABORT INTO `hiking_biking_route_step_table` (`id`,`group_id`,`latitude`,`longitude`,`speed`,`img_str`,`date_millis`,`total_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    // Returns Collections' shared empty list, which throws on any attempt to add to it.
    public static List emptyList()
    {
        return Collections.emptyList();
    }

    @Override
    public long insert( final RouteStepEntity item )
    {
        // Room check that fails when this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. It commits only if setTransactionSuccessful runs
        // before endTransaction, so an exception from the adapter skips that call and the finally
        // block rolls the insert back.
        this.database.beginTransaction();
        try {
            final long _result = insertionAdapter.insertAndReturnId( item );
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow< List< RouteStepEntity > > observeByRouteId( final int id )
    {
        final String _sql = "Select * From hiking_biking_route_step_table where group_id=? order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1 );
        _statement.bindLong( 1, id );
        // The flow watches hiking_biking_route_step_table and runs call() again after each change,
        // so collectors get the whole route anew each time. The false argument means the query
        // runs outside a transaction.
        return CoroutinesRoom.createFlow( this.database, false, new String[] { "hiking_biking_route_step_table" }, new Callable< List< RouteStepEntity > >() {
            @Override
            public List< RouteStepEntity > call() {
                // The cursor is closed after every run. The statement stays acquired for the next
                // run and is released only in finalize, when the Callable is collected.
                final Cursor _cursor = DBUtil.query( RouteStepDao.this.database, _statement, false, null );
                try {
                    return RouteStepDao.this.readAll( _cursor );
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List< RouteStepEntity > getAllByRouteId( final int id )
    {
        final String _sql = "Select * From hiking_biking_route_step_table where group_id=? order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1 );
        _statement.bindLong( 1, id );
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query( this.database, _statement, false, null );
        try {
            return readAll( _cursor );
        } finally {
            _cursor.close();
            // Released after the cursor closes, on success or failure, because this query is used
            // only once.
            _statement.release();
        }
    }

    @Override
    public RouteStepEntity getById( final int id )
    {
        final String _sql = "Select * From hiking_biking_route_step_table where id=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1 );
        _statement.bindLong( 1, id );
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query( this.database, _statement, false, null );
        try {
            final List< RouteStepEntity > rows = readAll( _cursor );
            // Under limit 1, id matches at most one row. An unknown id, such as 42 with no such
            // row, gives an empty list and so null.
            return rows.isEmpty() ? null : rows.get( 0 );
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Maps every remaining row of the cursor to a RouteStepEntity. Columns are found by name, so
    // the column order of SELECT * does not matter, and a missing column throws.
    private List< RouteStepEntity > readAll( final Cursor _cursor )
    {
        final int _cursor_id = CursorUtil.getColumnIndexOrThrow( _cursor, "id" );
        final int _cursor_groupId = CursorUtil.getColumnIndexOrThrow( _cursor, "group_id" );
        final int _cursor_latitude = CursorUtil.getColumnIndexOrThrow( _cursor, "latitude" );
        final int _cursor_longitude = CursorUtil.getColumnIndexOrThrow( _cursor, "longitude" );
        final int _cursor_speed = CursorUtil.getColumnIndexOrThrow( _cursor, "speed" );
        final int _cursor_uriStr = CursorUtil.getColumnIndexOrThrow( _cursor, "img_str" );
        final int _cursor_date = CursorUtil.getColumnIndexOrThrow( _cursor, "date_millis" );
        final int _cursor_totalTime = CursorUtil.getColumnIndexOrThrow( _cursor, "total_time" );
        final List< RouteStepEntity > result = new ArrayList< RouteStepEntity >( _cursor.getCount() );
        while( _cursor.moveToNext() )
        {
            // img_str and total_time are the nullable columns. The isNull checks keep SQL NULL as
            // null, where getLong alone would read a NULL total_time as 0.
            final String uriStr = _cursor.isNull( _cursor_uriStr ) ? null : _cursor.getString( _cursor_uriStr );
            final Long totalTime = _cursor.isNull( _cursor_totalTime ) ? null : _cursor.getLong( _cursor_totalTime );
            result.add( new RouteStepEntity( _cursor.getInt( _cursor_id ), _cursor.getInt( _cursor_groupId ),
                    _cursor.getDouble( _cursor_latitude ), _cursor.getDouble( _cursor_longitude ), _cursor.getDouble( _cursor_speed ),
                    uriStr, _cursor.getLong( _cursor_date ), totalTime ) );
        }
        return result;
    }
}
