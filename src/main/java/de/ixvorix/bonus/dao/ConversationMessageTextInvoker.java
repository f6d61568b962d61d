/*
 * Binds a message text and a ConversationMessageDao_Impl into a c_2 callback. invoke() casts its
 * argument to J3.a_2 and passes it with the text and DAO to either a select or a delete, depending
 * on mode.
 */
package de.ixvorix.bonus.dao;

import L9.c_2;

public final class ConversationMessageTextInvoker implements c_2 {
    public final ConversationMessageDao_Impl dao;
    // Selects which DAO call invoke() forwards to.
    public final int mode;
    public final String text;

    public ConversationMessageTextInvoker(String text, ConversationMessageDao_Impl dao, int mode) {
        this.mode = mode;
        this.text = text;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        Object deleteResult;
        Object selectResult;
        switch (this.mode) {
            case 0:
                selectResult = ConversationMessageDao_Impl.runSelectMessageByText(this.text, this.dao, (J3.a_2) obj);
                return selectResult;
            // Any nonzero mode, positive or negative, runs the delete by text.
            default:
                deleteResult = ConversationMessageDao_Impl.runDeleteMessageByText(this.text, this.dao, (J3.a_2) obj);
                return deleteResult;
        }
    }
}
