/*
 * Packages a message list and a ConversationMessageDao_Impl as a c_2 callback. invoke() casts its
 * argument to J3.a_2 and hands it, with the DAO and list, to one of two insert runners chosen by
 * mode.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

import java.util.List;

public final class ConversationMessageListInvoker implements c_2 {
    public final ConversationMessageDao_Impl dao;
    // Selects which DAO call invoke() forwards to.
    public final int mode;
    /**
     * Only the caller's list reference is stored, so changes made to that list before invoke()
     * runs reach the insert.
     */
    public final List messages;

    public ConversationMessageListInvoker(ConversationMessageDao_Impl dao, List messages, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj) {
        Object insertAllResult;
        Object insertConvertedResult;
        switch (this.mode) {
            case 0:
                insertConvertedResult = ConversationMessageDao_Impl.runInsertConvertedMessages(this.dao, this.messages, (J3.a_2) obj);
                return insertConvertedResult;
            // Any mode other than 0, such as 1 or 5, uses the insert-all runner.
            default:
                insertAllResult = ConversationMessageDao_Impl.runInsertAllMessages(this.dao, this.messages, (J3.a_2) obj);
                return insertAllResult;
        }
    }
}
