/*
 * A zero-argument action bound to a ConversationEditViewModel and a c0_2 state. Index 0 calls
 * onSaveClick, and every other index calls onLeaveClick with the same two values.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import kotlin.jvm.functions.Function0;

public final class ConversationEditActionLambda implements Function0 {
    public final int index;
    public final ConversationEditViewModel viewModel;
    public final c0_2 state;

    /**
     * The index is the last constructor argument even though it is the first field, so callers
     * pass the view model, then the state, then the index.
     */
    public ConversationEditActionLambda(ConversationEditViewModel viewModel, c0_2 state, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ConversationEditViewKt.onSaveClick(this.viewModel, this.state);
            default:
                return ConversationEditViewKt.onLeaveClick(this.viewModel, this.state);
        }
    }
}
