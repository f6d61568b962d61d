/*
 * Function of one argument that runs an analytics insert for a fixed event on the J3.a_2 it
 * receives; kind chooses which insert.
 */
package de.ixvorix.bonus.dao;

import de.ixvorix.bonus.models.entities.AnalyticsEventEntity;

public final class AnalyticsEventFunction implements L9.c_2 {
    public final int kind;
    public final AnalyticsDao_Impl dao;
    public final AnalyticsEventEntity event;

    public AnalyticsEventFunction(AnalyticsDao_Impl analyticsDao_Impl, AnalyticsEventEntity analyticsEventEntity, int kind) {
        this.kind = kind;
        this.dao = analyticsDao_Impl;
        this.event = analyticsEventEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs insertEventBlock; any other kind runs insertEventSyncBlock with the same dao
        // and event.
        if (this.kind == 0) {
            return AnalyticsDao_Impl.insertEventBlock(this.dao, this.event, (J3.a_2) obj);
        }
        return AnalyticsDao_Impl.insertEventSyncBlock(this.dao, this.event, (J3.a_2) obj);
    }
}
