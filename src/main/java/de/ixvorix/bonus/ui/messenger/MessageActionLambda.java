/*
 * A zero-argument action that pairs a Function0 with a c0_2 state. Indices 0 to 2 call the reply,
 * copy and delete handlers in ConversationViewKt, index 3 calls the bubble long-click handler in
 * MessageBubbleKt, and any other index calls the bubble click handler.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import kotlin.jvm.functions.Function0;

public final class MessageActionLambda implements Function0 {
    public final int index;
    public final Function0 action;
    public final c0_2 state;

    public MessageActionLambda(Function0 action, c0_2 state, int index) {
        this.index = index;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Negative or larger indices end in onBubbleClick instead of failing.
        switch (this.index) {
            case 0:
                return ConversationViewKt.onReplyClick(this.action, this.state);
            case 1:
                return ConversationViewKt.onCopyClick(this.action, this.state);
            case 2:
                return ConversationViewKt.onDeleteClick(this.action, this.state);
            case 3:
                return MessageBubbleKt.onBubbleLongClick(this.action, this.state);
            default:
                return MessageBubbleKt.onBubbleClick(this.action, this.state);
        }
    }
}
