package app.hiking.dao;

import kotlinx.coroutines.flow.Flow;

import app.hiking.model.RouteStepEntity;

import java.util.List;

/**
 * @brief 経路ポイントのDAO。
 */
public abstract class RoutePointDao
{
    public abstract long insert( RouteStepEntity item );

    /**
     * Takes the same route id as getAllByRouteId, but returns a Flow instead of a List.
     */
    public abstract Flow< List< RouteStepEntity > > observeByRouteId( int id );

    abstract public List< RouteStepEntity > getAllByRouteId( int id );

    abstract public RouteStepEntity getById( int id );
}
