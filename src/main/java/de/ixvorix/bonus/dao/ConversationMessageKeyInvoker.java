/*
 * Binds a message key and a ConversationMessageDao_Impl into a c_2 callback. invoke() casts its
 * argument to J3.a_2 and forwards it, with the key and DAO, to a select, update or delete runner
 * picked by mode.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class ConversationMessageKeyInvoker implements c_2 {
    public final ConversationMessageDao_Impl dao;
    public final long key;
    // Selects which DAO call invoke() forwards to.
    public final int mode;

    /**
     * The mode is stored unchecked; any value other than 0 or 1 later selects the delete runner.
     */
    public ConversationMessageKeyInvoker(long key, ConversationMessageDao_Impl dao, int mode) {
        this.mode = mode;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        Object deleteResult;
        Object selectResult;
        Object updateResult;
        switch (this.mode) {
            case 0:
                selectResult = ConversationMessageDao_Impl.runSelectMessageById(this.key, this.dao, (J3.a_2) obj);
                return selectResult;
            case 1:
                updateResult = ConversationMessageDao_Impl.runUpdateMessageById(this.key, this.dao, (J3.a_2) obj);
                return updateResult;
            // Every mode besides 0 and 1 deletes, for example mode 2 or mode -1.
            default:
                deleteResult = ConversationMessageDao_Impl.runDeleteMessageById(this.key, this.dao, (J3.a_2) obj);
                return deleteResult;
        }
    }
}
