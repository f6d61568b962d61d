/*
 * A zero-argument action on a ConversationViewModel, chosen by index: 0 goes back, 1 mutes, 2
 * unmutes, 3 leaves, and any other value dismisses the error, each through the matching
 * ConversationViewKt function.
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.jvm.functions.Function0;

public final class ConversationViewActionLambda implements Function0 {
    public final int index;
    public final ConversationViewModel viewModel;

    public ConversationViewActionLambda(ConversationViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Out-of-range values such as 5 or -1 do not fail; they fall through to onDismissError.
        switch (this.index) {
            case 0:
                return ConversationViewKt.onBackClick(this.viewModel);
            case 1:
                return ConversationViewKt.onMuteClick(this.viewModel);
            case 2:
                return ConversationViewKt.onUnmuteClick(this.viewModel);
            case 3:
                return ConversationViewKt.onLeaveClick(this.viewModel);
            default:
                return ConversationViewKt.onDismissError(this.viewModel);
        }
    }
}
