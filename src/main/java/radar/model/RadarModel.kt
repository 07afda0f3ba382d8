package radar.model

/** A speed camera near the route: where it is and the speed limit it enforces. */
data class RadarModel(val latitude: Double?, val longitude: Double?, val speed: Int)
