/*
 * Declares the Room operations the app uses on stored analytics events: insert one, read pending
 * ones or their count, mark failed, retry, delete.
 */
package de.ixvorix.bonus.dao

import androidx.room.Dao
import de.ixvorix.bonus.models.entities.AnalyticsEventEntity

@Dao
interface AnalyticsDao {
    suspend fun deleteEventsByIds(ids: List<Long>)

    suspend fun getPendingEvents(): List<AnalyticsEventEntity>

    suspend fun getPendingEventsCount(): Int

    suspend fun insertEvent(analyticsEventEntity: AnalyticsEventEntity)

    suspend fun markEventsAsFailed(ids: List<Long>)

    suspend fun retryFailedEvents()
}
