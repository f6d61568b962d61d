/*
 * Sends locally recorded analytics events to the backend and turns the HTTP call's Resource
 * outcome into a Kotlin Result.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.entities.AnalyticsEventEntity
import de.ixvorix.bonus.models.entities.AnalyticsEventNM
import de.ixvorix.bonus.models.entities.toNetworkModel
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.Resource

class AnalyticsRepository(
    private val backend: HttpV2Service,
    private val dataStore: DataStoreService
) {
    /**
     * Fails before any request when no token is stored; otherwise Error or ValidationError gives
     * failure and Success gives success(true).
     */
    suspend fun postEvents(events: List<AnalyticsEventEntity>): Result<Boolean> {
        val token = dataStore.getToken()
            ?: return Result.failure(Exception("Post Analytics Events: Not Authenticated"))

        // Each event is tagged with the app instance id from the data store.
        val eventList = events.map { it.toNetworkModel(dataStore.getAppInstanceId()) }

        val response = backend.post<List<AnalyticsEventNM>, Empty>("/api/v5/analytics/events/log", eventList)

        return when (response) {
            is Resource.Error, is Resource.ValidationError -> Result.failure(Exception("Post Analytics Events: Failed"))
            is Resource.Success -> Result.success(true)
        }
    }
}
