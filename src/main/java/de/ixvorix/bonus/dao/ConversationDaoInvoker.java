/*
 * Wraps a conversation key and a ConversationDao_Impl as a one-argument c_2 callback. invoke()
 * casts its argument to J3.a_2 and passes it, with the stored key and DAO, to one of three static
 * ConversationDao_Impl runners. The mode field picks the runner.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class ConversationDaoInvoker implements c_2 {
    public final ConversationDao_Impl dao;
    public final long key;
    // Selects which DAO call invoke() forwards to.
    public final int mode;

    public ConversationDaoInvoker(long key, ConversationDao_Impl dao, int mode) {
        this.mode = mode;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        Object selectResult;
        Object updateResult;
        Object deleteResult;
        switch (this.mode) {
            case 0:
                selectResult = ConversationDao_Impl.runSelectById(this.key, this.dao, (J3.a_2) obj);
                return selectResult;
            case 1:
                updateResult = ConversationDao_Impl.runUpdateById(this.key, this.dao, (J3.a_2) obj);
                return updateResult;
            // Every mode other than 0 and 1 reaches this branch, so mode 2 and mode 7 both run the
            // delete.
            default:
                deleteResult = ConversationDao_Impl.runDeleteById(this.key, this.dao, (J3.a_2) obj);
                return deleteResult;
        }
    }
}
