/*
 * Function holding a string and a list of ids that, by kind, runs one of six bulk analytics or
 * message DAO blocks on the J3.a_2 it receives.
 */
package de.ixvorix.bonus.dao;

import java.util.List;

public final class DaoQueryFunction implements L9.c_2 {
    public final int kind;
    public final String sql;
    public final List ids;

    public DaoQueryFunction(int kind, String sql, List ids) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 run the analytics blocks deleteEventsByIdsSyncBlock,
        // markEventsAsFailedBlock and deleteEventsByIdsBlock; kinds 3 and 4 run the message blocks
        // getLocalSourcePathsBlock and deleteAttachmentsForMessagesBlock; any other kind runs
        // deleteByIdsBlock.
        int selected = this.kind;
        if (selected == 0) {
            return AnalyticsDao_Impl.deleteEventsByIdsSyncBlock(this.sql, this.ids, (J3.a_2) obj);
        }
        if (selected == 1) {
            return AnalyticsDao_Impl.markEventsAsFailedBlock(this.sql, this.ids, (J3.a_2) obj);
        }
        if (selected == 2) {
            return AnalyticsDao_Impl.deleteEventsByIdsBlock(this.sql, this.ids, (J3.a_2) obj);
        }
        if (selected == 3) {
            return ConversationMessageDao_Impl.getLocalSourcePathsBlock(this.sql, this.ids, (J3.a_2) obj);
        }
        if (selected == 4) {
            return ConversationMessageDao_Impl.deleteAttachmentsForMessagesBlock(this.sql, this.ids, (J3.a_2) obj);
        }
        return ConversationMessageDao_Impl.deleteByIdsBlock(this.sql, this.ids, (J3.a_2) obj);
    }
}
