/*
 * Carries a limit and a message id as a c_2 callback. invoke() casts its argument to J3.a_2 and
 * hands it to a limited select in either ConversationDao_Impl or ConversationMessageDao_Impl.
 * Which one runs is fixed by the constructor the caller used.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class ConversationMessageIdInvoker implements c_2 {
    public final int limit;
    public final long messageId;
    // 0 forwards to ConversationDao_Impl, 1 to ConversationMessageDao_Impl.
    public final int mode;

    /**
     * The (int, long) parameter order yields mode 0, the ConversationDao_Impl query, so callers
     * choose the target only by overload.
     */
    public ConversationMessageIdInvoker(int limit, long messageId) {
        this.mode = 0;
        this.limit = limit;
        this.messageId = messageId;
    }

    /**
     * The swapped (long, int) order yields mode 1, the ConversationMessageDao_Impl query; both
     * constructors fill the same two fields.
     */
    public ConversationMessageIdInvoker(long messageId, int limit) {
        this.mode = 1;
        this.messageId = messageId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        Object conversationResult;
        Object messageResult;
        switch (this.mode) {
            case 0:
                conversationResult = ConversationDao_Impl.runSelectWithLimit(this.limit, this.messageId, (J3.a_2) obj);
                return conversationResult;
            default:
                messageResult = ConversationMessageDao_Impl.runSelectMessagesWithLimit(this.limit, this.messageId, (J3.a_2) obj);
                return messageResult;
        }
    }
}
