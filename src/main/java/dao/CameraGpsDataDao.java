package dao;

import location.DataEntity;

/**
 * DAO for the capture records. CameraGpsDataDaoImpl implements each method against the Room database.
 */
public abstract class CameraGpsDataDao
{
    public abstract long insert( DataEntity item );

    public abstract DataEntity getById( final int id );
}
