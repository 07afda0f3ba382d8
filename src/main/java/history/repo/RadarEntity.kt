package history.repo

/**
 * One row of the radar table shipped in the radar.db asset: a speed camera at a point and the
 * speed limit it enforces (in the unit of the road signs).
 */
class RadarEntity(
    val id: Long? = null,
    val latitude: Double?,
    val longitude: Double?,
    val speedLimit: Int?,
)
