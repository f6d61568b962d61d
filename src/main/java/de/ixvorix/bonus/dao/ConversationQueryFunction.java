/*
 * Runs a conversation query or delete that needs no parameters on the J3.a_2 passed in; kind picks
 * which one.
 */
package de.ixvorix.bonus.dao;

public final class ConversationQueryFunction implements L9.c_2 {
    public final int kind;
    public final ConversationDao_Impl dao;

    public ConversationQueryFunction(ConversationDao_Impl conversationDao_Impl, int kind) {
        this.kind = kind;
        this.dao = conversationDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs observeAllBlock and kind 1 runs getAllBlock; every other value, negative
        // ones included, runs deleteAllBlock.
        int selected = this.kind;
        if (selected == 0) {
            return ConversationDao_Impl.observeAllBlock(this.dao, (J3.a_2) obj);
        }
        if (selected == 1) {
            return ConversationDao_Impl.getAllBlock(this.dao, (J3.a_2) obj);
        }
        return ConversationDao_Impl.deleteAllBlock(this.dao, (J3.a_2) obj);
    }
}
