/*
 * Zero-argument action that binds the conversation-detail view model and a state cell. On invoke
 * it forwards both to one of three group handlers chosen by the ordinal.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;

import app.runtime.WritableValue;

public final class ConversationModelDispatch implements Function0 {
    public final int ordinal;
    public final ConversationDetailViewModel model;
    public final WritableValue state;

    public ConversationModelDispatch(ConversationDetailViewModel model, WritableValue state, int ordinal) {
        this.ordinal = ordinal;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.confirmDeleteGroup(model, state);
            case 1: return ConversationDetailViewKt.deleteGroupOnly(model, state);
            // Ordinal 2, and any value other than 0 or 1, reaches leaveAndClose.
            default: return ConversationDetailViewKt.leaveAndClose(model, state);
        }
    }
}
