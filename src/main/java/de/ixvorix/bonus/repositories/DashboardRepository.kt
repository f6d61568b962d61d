/*
 * Keeps a local database copy of the current user's dashboard items in step with the backend and
 * exposes it for paging. Readers only get the DAO's paging source, while updateDashboardItems
 * fetches from the v3 endpoint, turns the ApiResponse into a Result, maps the network models to
 * entities and passes them to the DAO's performUpdate. An optional pool type narrows the request
 * and goes to the DAO too.
 */
package de.ixvorix.bonus.repositories

import androidx.paging.PagingSource
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.dashboard.DashboardItemNM
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import de.ixvorix.bonus.models.entities.bonusesType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.models.mappers.toEntity
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

class DashboardRepository(private val backend: HttpV2Service, private val database: AppDatabase) {
    /**
     * Data comes from the database, so fetched items show up only after updateDashboardItems has
     * stored them.
     */
    fun getDashboardItems(): PagingSource<Int, DashboardItemEntity> {
        return database.dashboardItemDao().pagingSource()
    }

    /**
     * A null pool type requests all items; a failed fetch is printed and not rethrown, and the
     * database is left unchanged.
     */
    suspend fun updateDashboardItems(poolType: PoolType? = null) {
        val fetchResult = fetchDashboardItems(poolType)
        val exception = fetchResult.exceptionOrNull()
        if (exception == null) {
            val response = fetchResult.getOrNull()
            println("ValueLog/ DashboardRepository/ fetchDashboardItems/ success")
            for (item in response ?: listOf()) {
                println("ValueLog/ DashboardRepository/ dashboardItemsToDB/ item: $item")
            }
            dashboardItemsToDB(poolType, response)
        } else {
            println("ValueLog/ DashboardRepository/ fetchDashboardItems/ failure: ${exception.message}")
        }
    }

    private suspend fun dashboardItemsToDB(poolType: PoolType?, response: List<DashboardItemNM>?) {
        // A null response list returns here before any database call.
        val entities = response?.map { it.toEntity() } ?: return
        for (entity in entities) {
            println("ValueLog/ DashboardRepository/ dashboardItemsToDB/ entity: $entity")
        }
        // Drop entities whose pool or bonuses type is set but not recognised
        val entitiesWithValidType = entities.filterNot {
            (it.poolType != null && it.poolType() == PoolType.UNKNOWN) ||
                (it.bonusesType != null && it.bonusesType() == BonusesType.UNKNOWN)
        }
        // The same pool type used for the request is passed along with the filtered list.
        database.dashboardItemDao().performUpdate(poolType, entitiesWithValidType)
    }

    private suspend fun fetchDashboardItems(poolType: PoolType?): Result<List<DashboardItemNM>> {
        // For example, a pool type whose rawValue is X produces the path ending in
        // items?poolType=X.
        val url = if (poolType != null) {
            "/api/v3/employees/currentUser/dashboard/items?poolType=${poolType.rawValue}"
        } else {
            "/api/v3/employees/currentUser/dashboard/items"
        }
        val response = backend.get<List<DashboardItemNM>>(url)
        // An error's message becomes the Exception message that updateDashboardItems prints.
        return when (response) {
            is ApiResponse.Error -> Result.failure(Exception(response.message))
            is ApiResponse.Success -> Result.success(response.body)
        }
    }
}
