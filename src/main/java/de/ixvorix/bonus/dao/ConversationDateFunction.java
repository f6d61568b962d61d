/*
 * Runs a conversation update for a fixed id and date on the J3.a_2 passed in; kind chooses which
 * update.
 */
package de.ixvorix.bonus.dao;

import java.util.Date;

public final class ConversationDateFunction implements L9.c_2 {
    public final int kind;
    public final ConversationDao_Impl dao;
    public final Date date;
    public final long id;

    public ConversationDateFunction(ConversationDao_Impl conversationDao_Impl, Date date, long id, int kind) {
        this.kind = kind;
        this.dao = conversationDao_Impl;
        this.date = date;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs markAsReadBlock; every other kind runs updateLastMessageAtBlock, both with
        // the same date and id.
        if (this.kind == 0) {
            return ConversationDao_Impl.markAsReadBlock(this.dao, this.date, this.id, (J3.a_2) obj);
        }
        return ConversationDao_Impl.updateLastMessageAtBlock(this.dao, this.date, this.id, (J3.a_2) obj);
    }
}
