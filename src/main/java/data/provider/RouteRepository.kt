/*
 * Wraps two DAOs, one for route groups and one for their steps, converting models to entities with
 * asEntity and back with asModel. One-shot reads and writes run on Dispatchers.IO inside
 * withContext. The observe methods return the DAO flows, mapping each emitted entity list to a
 * model list.
 */
package data.provider

import app.hiking.dao.RouteGroupDao
import app.hiking.dao.RoutePointDao
import app.hiking.mapper.asEntity
import app.hiking.mapper.asModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.data.local.model.RouteStepModel

class RouteRepository(
    private val routeStepDao: RoutePointDao,
    private val routeGroupDao: RouteGroupDao,
) {

    // ---------------- GROUP ----------------

    suspend fun insertRouteGroup(routeGroup: RouteGroupModel): RouteGroupModel? =
        withContext(Dispatchers.IO) {
            // An id of -1 is treated as a failed insert, so the caller gets null instead of a
            // model.
            val id = routeGroupDao.insert(routeGroup.asEntity())
            if (id == -1L) return@withContext null

            // The stored group is read back through getLatest, not through the returned id.
            return@withContext routeGroupDao.getLatest()?.asModel()
        }

    suspend fun deleteGroupsWithoutImages(): Boolean =
        withContext(Dispatchers.IO) {
            // Only a result of -1 gives false, so a count of zero deleted rows still returns true.
            routeGroupDao.deleteWithoutImages() != -1
        }

    suspend fun findGroupById(id: Int): RouteGroupModel? =
        withContext(Dispatchers.IO) {
            routeGroupDao.getById(id)?.asModel()
        }

    fun observeGroups(): Flow<List<RouteGroupModel>> {
        return routeGroupDao.observeAll().map { entities ->
            entities.map { it.asModel() }
        }
    }

    suspend fun saveRouteGroup(routeGroup: RouteGroupModel): Unit =
        withContext(Dispatchers.IO) {
            routeGroupDao.update(routeGroup.asEntity())
        }

    // ---------------- STEP ----------------

    suspend fun insertRouteStep(routeStep: RouteStepModel): RouteStepModel? =
        withContext(Dispatchers.IO) {
            val id = routeStepDao.insert(routeStep.asEntity())
            // Same -1 failure rule as for groups.
            if (id == -1L) return@withContext null

            // toInt keeps only the low 32 bits of the Long id, so step ids must fit in Int.
            routeStepDao.getById(id.toInt())?.asModel()
        }

    suspend fun getStepsByGroup(groupId: Int): List<RouteStepModel> =
        withContext(Dispatchers.IO) {
            routeStepDao.getAllByRouteId(groupId).map { it.asModel() }
        }

    fun observeStepsByGroup(groupId: Int): Flow<List<RouteStepModel>> {
        // Each emission from the DAO is mapped again.
        return routeStepDao.observeByRouteId(groupId).map { entities ->
            entities.map { it.asModel() }
        }
    }
}
