/*
 * A zero-argument action tied to one message. Index 0 calls onRetryMessage and every other index
 * calls onDeleteMessage, each with the captured view model and message.
 */
package de.ixvorix.bonus.ui.messenger;

import de.ixvorix.bonus.models.entities.ConversationMessageEntity;

import kotlin.jvm.functions.Function0;

public final class ConversationMessageLambda implements Function0 {
    public final int index;
    public final ConversationViewModel viewModel;
    public final ConversationMessageEntity message;

    /**
     * Both fields are final, so each message and action pair needs its own instance.
     */
    public ConversationMessageLambda(ConversationViewModel viewModel, ConversationMessageEntity message, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ConversationViewKt.onRetryMessage(this.viewModel, this.message);
            default:
                return ConversationViewKt.onDeleteMessage(this.viewModel, this.message);
        }
    }
}
