/*
 * Passes nearby and nearest coordinate queries straight to the injected CoordinateStore and
 * returns its results unchanged.
 */
package history.repo

import app.history.CoordinateStore

class RadarRepository(private val radarDao: CoordinateStore) {
    suspend fun queryNearby(latitude: Double, longitude: Double) = radarDao.findNearby(latitude, longitude)

    suspend fun queryNearest(latitude: Double, longitude: Double) = radarDao.findNearest(latitude, longitude)
}
