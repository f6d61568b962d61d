/*
 * Runs a conversation write for a fixed list on the J3.a_2 passed in; kind chooses upsert or
 * insert.
 */
package de.ixvorix.bonus.dao;

import java.util.List;

public final class ConversationListFunction implements L9.c_2 {
    public final int kind;
    public final ConversationDao_Impl dao;
    public final List items;

    public ConversationListFunction(ConversationDao_Impl conversationDao_Impl, List list, int kind) {
        this.kind = kind;
        this.dao = conversationDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs upsertAllBlock; any other kind runs insertAllBlock on the same items.
        if (this.kind == 0) {
            return ConversationDao_Impl.upsertAllBlock(this.dao, this.items, (J3.a_2) obj);
        }
        return ConversationDao_Impl.insertAllBlock(this.dao, this.items, (J3.a_2) obj);
    }
}
