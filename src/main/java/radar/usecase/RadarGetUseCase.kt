package radar.usecase

import history.repo.RadarRepository
import radar.model.RadarModel

/** The radars of the radar database closest to a point, nearest first. */
class RadarGetUseCase(private val repository: RadarRepository) {
    suspend fun getRadar(longitude: Double, latitude: Double, limit: Int): List<RadarModel> =
        repository.queryNearby(latitude, longitude).take(limit).map {
            RadarModel(it.latitude, it.longitude, it.speedLimit ?: 0)
        }
}
