package app.hiking.dao;

import S3.f_2;

import app.hiking.model.RouteStepEntity;

import java.util.List;

/**
 * @brief 経路ポイントのDAO。
 */
public abstract class RoutePointDao
{
    public abstract long insert( RouteStepEntity item );

    /**
     * Takes the same route id as getAllByRouteId, but returns f_2 instead of a List.
     */
    public abstract f_2 observeByRouteId( int id );

    abstract public List< RouteStepEntity > getAllByRouteId( int id );

    abstract public RouteStepEntity getById( int id );
}
