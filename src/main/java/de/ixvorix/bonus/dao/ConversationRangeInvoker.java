/*
 * Holds three long keys as a c_2 callback. invoke() casts its argument to J3.a_2 and passes it
 * with the keys to a ConversationDao_Impl select or update, chosen by mode.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class ConversationRangeInvoker implements c_2 {
    // Selects which DAO call invoke() forwards to.
    public final int mode;
    public final long secondKey;
    public final long thirdKey;
    public final long firstKey;

    /**
     * Both runners receive the keys in firstKey, secondKey, thirdKey order, which is the
     * constructor order, not the field declaration order.
     */
    public ConversationRangeInvoker(int mode, long firstKey, long secondKey, long thirdKey) {
        this.mode = mode;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Object updateResult;
        Object selectResult;
        switch (this.mode) {
            case 0:
                selectResult = ConversationDao_Impl.runSelectByKeys(this.firstKey, this.secondKey, this.thirdKey, (J3.a_2) obj);
                return selectResult;
            // Every mode other than 0 runs the update.
            default:
                updateResult = ConversationDao_Impl.runUpdateByKeys(this.firstKey, this.secondKey, this.thirdKey, (J3.a_2) obj);
                return updateResult;
        }
    }
}
