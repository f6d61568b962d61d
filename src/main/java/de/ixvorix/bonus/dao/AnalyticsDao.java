package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.AnalyticsEventEntity;

import java.util.List;

public interface AnalyticsDao {
    Object cleanupOldEvents(long cutoffTimestamp, B9.d_2 continuation);

    Object deleteEventsByIds(List<Long> ids, B9.d_2 continuation);

    /**
     * The sync variants return their result directly instead of through a continuation.
     */
    int deleteEventsByIdsSync(List<Long> ids);

    Object getPendingEvents(B9.d_2 continuation);

    Object getPendingEventsCount(B9.d_2 continuation);

    /**
     * Unlike getPendingEvents, this takes a row limit.
     */
    List<AnalyticsEventEntity> getPendingEventsSync(int limit);

    Object insertEvent(AnalyticsEventEntity analyticsEventEntity, B9.d_2 continuation);

    void insertEventSync(AnalyticsEventEntity analyticsEventEntity);

    Object markEventsAsFailed(List<Long> ids, B9.d_2 continuation);

    Object retryFailedEvents(B9.d_2 continuation);
}
