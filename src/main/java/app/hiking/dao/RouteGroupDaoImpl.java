/*
 * Implements the route-group storage contract on a Room database, mapping RouteGroupEntity objects
 * to rows of hiking_biking_route_group_table and back. Writes go through prepared-statement
 * adapters built once in the constructor and run inside a database transaction, so an insert,
 * update or delete that throws is rolled back. Reads bind parameters into a pooled
 * RoomSQLiteQuery, map each cursor row column by column, and convert the trip type with toDbString
 * and fromDbString, which the binders and readers share. observeAll returns a Flow that re-runs
 * its query whenever Room reports the table changed; the other methods block and return directly.
 */
package app.hiking.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.hiking.model.RouteGroupEntity;

import trip.TripType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings( { "unchecked", "deprecation" } )
public final class RouteGroupDaoImpl extends RouteGroupDao
{
    // Database that every statement, query and transaction in this class runs against; all
    // adapters below are created with it.
    public final RoomDatabase database;

    // Binds an entity into the INSERT OR ABORT statement; used by insert().
    public final EntityInsertionAdapter< RouteGroupEntity> insertionAdapter;

    // Binds an entity into UPDATE OR ABORT keyed by id; used by update().
    public final EntityDeletionOrUpdateAdapter< RouteGroupEntity> updateAdapter;

    // Same binding as updateAdapter but with UPDATE OR REPLACE conflict handling.
    public final EntityDeletionOrUpdateAdapter< RouteGroupEntity> replaceAdapter;

    // Shared single-row delete; the caller must bind the id at position 1 on each acquire.
    public final SharedSQLiteStatement deleteByIdStatement;

    // Shared delete of rows lacking an image string, used by deleteWithoutImages().
    public final SharedSQLiteStatement deleteWithoutImgStatement;

    // Builds every adapter and shared statement once, so their compiled SQL is reused across calls
    // on this instance.
    public RouteGroupDaoImpl( final RoomDatabase __db )
    {
        super();
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter< RouteGroupEntity >( __db ) {
            @Override
            public void bind( final SupportSQLiteStatement statement, final RouteGroupEntity value )
            {
                // The id goes into nullif(?, 0), so an id of 0 is written as NULL rather than 0.
                statement.bindLong( 1, value.getId() );
                // Each nullable wrapper field is bound as SQL NULL when absent; avgSpeed is stored
                // as an integer through intValue().
                if( value.getAvgSpeed() == null )
                    statement.bindNull( 2 );
                else
                    statement.bindLong( 2, value.getAvgSpeed().intValue() );
                if( value.getDistance() == null )
                    statement.bindNull( 3 );
                else
                    statement.bindDouble( 3, value.getDistance().doubleValue() );
                if( value.getUriStr() == null )
                    statement.bindNull( 4 );
                else
                    statement.bindString( 4, value.getUriStr() );
                // date and totalTime are Long values auto-unboxed into the date_millis and
                // total_time columns.
                if( value.getDate() == null )
                    statement.bindNull( 5 );
                else
                    statement.bindLong( 5, value.getDate() );
                if( value.getTotalTime() == null )
                    statement.bindNull( 6 );
                else
                    statement.bindLong( 6, value.getTotalTime() );
                // The trip type is always bound as text; a null or unmapped value throws from
                // toDbString before the statement runs.
                statement.bindString( 7, RouteGroupDaoImpl.this.toDbString( value.getTripType() ) );
            }

            @Override
            public String createQuery()
            {
                // Example: an entity with id 0 binds NULL for id, while id 7 binds 7. On a
                // constraint conflict OR ABORT makes the statement throw, and insert() then ends
                // its transaction without success.
                return "INSERT OR ABORT INTO `hiking_biking_route_group_table` (`id`,`avg_speed`,`distance`,`img_str`,`date_millis`,`total_time`,`trip_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter< RouteGroupEntity >( __db ) {
            @Override
            public void bind( final SupportSQLiteStatement statement, final RouteGroupEntity value )
            {
                // Positions 1 to 7 match the insert binding; position 8 is the WHERE key.
                statement.bindLong( 1, value.getId() );
                if( value.getAvgSpeed() == null )
                    statement.bindNull( 2 );
                else
                    statement.bindLong( 2, value.getAvgSpeed().intValue() );
                if( value.getDistance() == null )
                    statement.bindNull( 3 );
                else
                    statement.bindDouble( 3, value.getDistance().doubleValue() );
                if( value.getUriStr() == null )
                    statement.bindNull( 4 );
                else
                    statement.bindString( 4, value.getUriStr() );
                if( value.getDate() == null )
                    statement.bindNull( 5 );
                else
                    statement.bindLong( 5, value.getDate() );
                if( value.getTotalTime() == null )
                    statement.bindNull( 6 );
                else
                    statement.bindLong( 6, value.getTotalTime() );
                statement.bindString( 7, RouteGroupDaoImpl.this.toDbString( value.getTripType() ) );
                // The WHERE id is the same value as the SET id, so an update cannot move a row to
                // a new id; if no row has that id, nothing changes and no error is raised.
                statement.bindLong( 8, value.getId() );
            }

            @Override
            public String createQuery()
            {
                // OR ABORT makes a constraint conflict throw, and update() then rolls back.
                return "UPDATE OR ABORT `hiking_biking_route_group_table` SET `id` = ?,`avg_speed` = ?,`distance` = ?,`img_str` = ?,`date_millis` = ?,`total_time` = ?,`trip_type` = ? WHERE `id` = ?";
            }
        };
        this.replaceAdapter = (EntityDeletionOrUpdateAdapter)( new EntityDeletionOrUpdateAdapter< RouteGroupEntity >( __db ) {
            @Override
            public void bind( final SupportSQLiteStatement statement, final RouteGroupEntity value )
            {
                // Binding is identical to updateAdapter, including the id at both positions 1 and
                // 8.
                statement.bindLong( 1, value.getId() );
                if( value.getAvgSpeed() == null )
                    statement.bindNull( 2 );
                else
                    statement.bindLong( 2, value.getAvgSpeed().intValue() );
                if( value.getDistance() == null )
                    statement.bindNull( 3 );
                else
                    statement.bindDouble( 3, value.getDistance().doubleValue() );
                if( value.getUriStr() == null )
                    statement.bindNull( 4 );
                else
                    statement.bindString( 4, value.getUriStr() );
                if( value.getDate() == null )
                    statement.bindNull( 5 );
                else
                    statement.bindLong( 5, value.getDate() );
                if( value.getTotalTime() == null )
                    statement.bindNull( 6 );
                else
                    statement.bindLong( 6, value.getTotalTime() );
                statement.bindString( 7, RouteGroupDaoImpl.this.toDbString( value.getTripType() ) );
                statement.bindLong( 8, value.getId() );
            }

            @Override
            public String createQuery()
            {
                // OR REPLACE resolves a uniqueness conflict by deleting the conflicting existing
                // row instead of failing.
                return "UPDATE OR REPLACE `hiking_biking_route_group_table` SET `id` = ?,`avg_speed` = ?,`distance` = ?,`img_str` = ?,`date_millis` = ?,`total_time` = ?,`trip_type` = ? WHERE `id` = ?";
            }
        } );
        this.deleteByIdStatement = (SharedSQLiteStatement)( new SharedSQLiteStatement( __db ) {
            @Override
            public String createQuery()
            {
                return "delete from hiking_biking_route_group_table where id=? ";
            }
        } );
        this.deleteWithoutImgStatement = (SharedSQLiteStatement)( new SharedSQLiteStatement( __db ) {
            @Override
            public String createQuery()
            {
                // Removes exactly the rows that observeAll filters out, those whose img_str is
                // NULL.
                return "delete from hiking_biking_route_group_table where img_str is NULL";
            }
        });
    }

    // Returns the shared immutable empty list from Collections as a raw List, so it can be
    // assigned to any element type with an unchecked conversion.
    public static List emptyList()
    {
        return Collections.emptyList();
    }

    @Override
    public long insert( final RouteGroupEntity item )
    {
        // Room's guard that throws if this blocking call is made while a suspending transaction is
        // active.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row.
            final long _result = insertionAdapter.insertAndReturnId( item );
            // Marks the transaction for commit; if the insert throws, this is skipped and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow< List< RouteGroupEntity > > observeAll()
    {
        // Only rows with a non-NULL img_str, newest id first; e.g. ids 3, 5 and 9 with 5 lacking
        // an image emit [9, 3].
        final String _sql = "Select * From hiking_biking_route_group_table where not img_str is NULL order by id DESC";
        // Acquired once for the whole Flow with no arguments and reused by every re-run of the
        // query below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0 );
        // Passing the table name makes Room re-run the Callable and emit a fresh list each time
        // that table is invalidated; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow( this.database, false, new String[] { "hiking_biking_route_group_table" }, new Callable< List< RouteGroupEntity > >() {
            @Override
            public List< RouteGroupEntity > call() {
                Cursor _cursor = DBUtil.query( RouteGroupDaoImpl.this.database, _statement, false, null );
                try {
                    final int _cursor_id = CursorUtil.getColumnIndexOrThrow( _cursor, "id" );
                    final int _cursor_avgSpeed = CursorUtil.getColumnIndexOrThrow( _cursor, "avg_speed" );
                    final int _cursor_distance = CursorUtil.getColumnIndexOrThrow( _cursor, "distance" );
                    final int _cursor_uriStr = CursorUtil.getColumnIndexOrThrow( _cursor, "img_str" );
                    final int _cursor_dateMils = CursorUtil.getColumnIndexOrThrow( _cursor, "date_millis" );
                    final int _cursor_totalTime = CursorUtil.getColumnIndexOrThrow( _cursor, "total_time" );
                    final int _cursor_tripType = CursorUtil.getColumnIndexOrThrow( _cursor, "trip_type" );
                    // Pre-sizes the list to the cursor's row count, so an empty table yields an
                    // empty list rather than null.
                    final List< RouteGroupEntity > result = new ArrayList< RouteGroupEntity >( _cursor.getCount() );
                    while( _cursor.moveToNext() )
                    {
                        final int id = _cursor.getInt( _cursor_id );
                        final Integer avgSpeed = _cursor.isNull( _cursor_avgSpeed ) ? null : _cursor.getInt( _cursor_avgSpeed );
                        final Double distance = _cursor.isNull( _cursor_distance ) ? null : _cursor.getDouble( _cursor_distance );
                        final String uriStr = _cursor.isNull( _cursor_uriStr ) ? null : _cursor.getString( _cursor_uriStr );
                        final Long dateMils = _cursor.isNull( _cursor_dateMils ) ? null : _cursor.getLong( _cursor_dateMils );
                        final Long totalTime = _cursor.isNull( _cursor_totalTime ) ? null : _cursor.getLong( _cursor_totalTime );
                        // trip_type is read without a null check; a NULL value makes fromDbString
                        // throw a NullPointerException at its switch.
                        final TripType tripType = RouteGroupDaoImpl.this.fromDbString( _cursor.getString( _cursor_tripType ) );
                        result.add( new RouteGroupEntity( id, avgSpeed, distance, uriStr, dateMils, totalTime, tripType ) );
                    }

                    return result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released after one query because the Flow may query again,
            // so it returns to the pool only when this Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int deleteWithoutImages()
    {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it returns even when the delete or transaction throws.
        final SupportSQLiteStatement _stmt = this.deleteWithoutImgStatement.acquire();
        try
        {
            this.database.beginTransaction();
            try {
                // Returns the number of rows deleted; e.g. three rows with NULL img_str give 3,
                // and none give 0.
                final int _total = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _total;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteWithoutImgStatement.release( _stmt );
        }
    }

    @Override
    public RouteGroupEntity getById( final int pId )
    {
        // The id is bound at position 1; LIMIT 1 stops after the first match.
        final String _sql = "Select * From hiking_biking_route_group_table where id=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1 );
        _statement.bindLong( 1, pId );
        // Same guard against blocking inside a suspending transaction as in insert().
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query( this.database, _statement, false, null );
        try
        {
            final int _cursor_id = CursorUtil.getColumnIndexOrThrow( _cursor, "id" );
            final int _cursor_avgSpeed = CursorUtil.getColumnIndexOrThrow( _cursor, "avg_speed" );
            final int _cursor_distance = CursorUtil.getColumnIndexOrThrow( _cursor, "distance" );
            final int _cursor_uriStr = CursorUtil.getColumnIndexOrThrow( _cursor, "img_str" );
            final int _cursor_dateMils = CursorUtil.getColumnIndexOrThrow( _cursor, "date_millis" );
            final int _cursor_totalTime = CursorUtil.getColumnIndexOrThrow( _cursor, "total_time" );
            final int _cursor_tripType = CursorUtil.getColumnIndexOrThrow( _cursor, "trip_type" );
            final RouteGroupEntity _result;
            // An empty cursor, meaning no row with that id, yields null rather than an exception.
            if( _cursor.moveToFirst() )
            {
                final int id = _cursor.getInt( _cursor_id );
                final Integer avgSpeed = _cursor.isNull( _cursor_avgSpeed ) ? null : _cursor.getInt( _cursor_avgSpeed );
                final Double distance = _cursor.isNull( _cursor_distance ) ? null : _cursor.getDouble( _cursor_distance );
                final String uriStr = _cursor.isNull( _cursor_uriStr ) ? null : _cursor.getString( _cursor_uriStr );
                final Long dateMils = _cursor.isNull( _cursor_dateMils ) ? null : _cursor.getLong( _cursor_dateMils );
                final Long totalTime = _cursor.isNull( _cursor_totalTime ) ? null : _cursor.getLong( _cursor_totalTime );
                final TripType tripType = RouteGroupDaoImpl.this.fromDbString( _cursor.getString( _cursor_tripType ) );
                _result = new RouteGroupEntity( id, avgSpeed, distance, uriStr, dateMils, totalTime, tripType );
            } else {
                _result = null;
            }

            return _result;
        } finally {
            // Both the cursor and the pooled query are released here whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RouteGroupEntity getLatest()
    {
        // Picks the highest id without filtering on img_str, so unlike observeAll it can return a
        // row without an image; with ids 3 and 5 where 5 has no image, this returns 5.
        final String _sql = "select *from hiking_biking_route_group_table  ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0 );
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query( this.database, _statement, false, null );
        try
        {
            final int _cursor_id = CursorUtil.getColumnIndexOrThrow( _cursor, "id" );
            final int _cursor_avgSpeed = CursorUtil.getColumnIndexOrThrow( _cursor, "avg_speed" );
            final int _cursor_distance = CursorUtil.getColumnIndexOrThrow( _cursor, "distance" );
            final int _cursor_uriStr = CursorUtil.getColumnIndexOrThrow( _cursor, "img_str" );
            final int _cursor_dateMils = CursorUtil.getColumnIndexOrThrow( _cursor, "date_millis" );
            final int _cursor_totalTime = CursorUtil.getColumnIndexOrThrow( _cursor, "total_time" );
            final int _cursor_tripType = CursorUtil.getColumnIndexOrThrow( _cursor, "trip_type" );
            final RouteGroupEntity _result;
            // An empty table yields null.
            if( _cursor.moveToFirst() )
            {
                final int id = _cursor.getInt( _cursor_id );
                final Integer avgSpeed = _cursor.isNull( _cursor_avgSpeed ) ? null : _cursor.getInt( _cursor_avgSpeed );
                final Double distance = _cursor.isNull( _cursor_distance ) ? null : _cursor.getDouble( _cursor_distance );
                final String uriStr = _cursor.isNull( _cursor_uriStr ) ? null : _cursor.getString( _cursor_uriStr );
                final Long dateMils = _cursor.isNull( _cursor_dateMils ) ? null : _cursor.getLong( _cursor_dateMils );
                final Long totalTime = _cursor.isNull( _cursor_totalTime ) ? null : _cursor.getLong( _cursor_totalTime );
                final TripType tripType = RouteGroupDaoImpl.this.fromDbString( _cursor.getString( _cursor_tripType ) );
                _result = new RouteGroupEntity( id, avgSpeed, distance, uriStr, dateMils, totalTime, tripType );
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update( final RouteGroupEntity item )
    {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try
        {
            // The count of changed rows returned by handle is discarded, so updating an id that
            // does not exist completes silently.
            updateAdapter.handle( item );
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Maps each trip type to its constant name for the trip_type column; fromDbString is its
    // inverse.
    public final String toDbString( final TripType src )
    {
        // A null src throws a NullPointerException here, since Java switches on an enum
        // dereference it.
        switch( src )
        {
            case HIKING:
                return "HIKING";

            case BIKING:
                return "BIKING";
        }

        // Reached for any TripType constant other than HIKING and BIKING.
        throw new IllegalArgumentException( "Can't convert enum to string, unknown enum value: " + src );
    }

    // Matching is exact and case-sensitive: "BIKING" maps, while "biking" reaches the
    // IllegalArgumentException below; a null src throws a NullPointerException at the switch.
    public final TripType fromDbString( final String src )
    {
        switch( src )
        {
            case "BIKING":
                return TripType.BIKING;

            case "HIKING":
                return TripType.HIKING;
        }

        throw new IllegalArgumentException( "Can't convert value to enum, unknown value: " + src );
    }
}
