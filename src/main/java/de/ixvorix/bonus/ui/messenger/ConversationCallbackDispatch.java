/*
 * Zero-argument action that captures a callback and the conversation-detail view model. On invoke
 * it forwards both to either the edit-conversation or the add-members handler, depending on the
 * ordinal.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;
import functions.Function1;

public final class ConversationCallbackDispatch implements Function0 {
    public final int ordinal;
    public final Function1 callback;
    public final ConversationDetailViewModel model;

    public ConversationCallbackDispatch(Function1 callback, ConversationDetailViewModel model, int ordinal) {
        this.ordinal = ordinal;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.openConversationEdit(callback, model);
            // Any ordinal other than 0 calls openAddMembers.
            default: return ConversationDetailViewKt.openAddMembers(callback, model);
        }
    }
}
