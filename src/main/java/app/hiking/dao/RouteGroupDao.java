/*
 * Abstract contract for route-group storage, implemented by RouteGroupDaoImpl: insert, update,
 * lookups by id or newest, a live list Flow, and a bulk delete.
 */
package app.hiking.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.hiking.model.RouteGroupEntity;

public abstract class RouteGroupDao
{
    public abstract long insert( RouteGroupEntity item );

    public abstract Flow< List< RouteGroupEntity > > observeAll();

    public abstract int deleteWithoutImages();

    public abstract RouteGroupEntity getById( final int id );

    public abstract RouteGroupEntity getLatest();

    public abstract void update( RouteGroupEntity item);
}
