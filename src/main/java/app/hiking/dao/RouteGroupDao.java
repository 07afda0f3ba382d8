package app.hiking.dao;

import S3.f_2;

import app.hiking.model.RouteGroupEntity;

/**
 * DAO for route groups. RouteGroupDaoImpl implements each method against the Room database.
 */
public abstract class RouteGroupDao
{
    public abstract long insert( RouteGroupEntity item );

    public abstract f_2 observeAll();

    public abstract int deleteWithoutImages();

    public abstract RouteGroupEntity getById( final int id );

    public abstract RouteGroupEntity getLatest();

    public abstract void update( RouteGroupEntity item);
}
