/*
 * Zero-argument action that applies a captured mute option through the conversation-detail view
 * model and a state cell. The ordinal decides whether applyMuteAndClose or applyMuteOption is
 * called.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;

import app.runtime.WritableValue;

public final class MuteOptionDispatch implements Function0 {
    public final int ordinal;
    public final ConversationDetailViewModel model;
    public final MuteOption option;
    public final WritableValue state;

    public MuteOptionDispatch(ConversationDetailViewModel model, MuteOption option, WritableValue state, int ordinal) {
        this.ordinal = ordinal;
        this.model = model;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.applyMuteAndClose(model, option, state);
            // Every ordinal except 0 takes this branch.
            default: return ConversationDetailViewKt.applyMuteOption(model, option, state);
        }
    }
}
