/*
 * Routes a one-argument callback to one of four view functions, chosen by the index fixed at
 * construction. Indices 0 to 2 treat the receiver as a ConversationViewModel, and any other index
 * treats it as an a1_2 and the argument as an Integer.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.J_2;
import M0.a1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConversationCallbackLambda implements Function1 {
    public final int index;
    public final Object receiver;

    public ConversationCallbackLambda(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return ConversationViewKt.conversationDisposableEffect((ConversationViewModel) this.receiver, (J_2) value);
            case 1:
                return ConversationViewKt.onImagesPicked((ConversationViewModel) this.receiver, (List) value);
            case 2:
                return ConversationViewKt.onFilesPicked((ConversationViewModel) this.receiver, (List) value);
            // Every index other than 0, 1 or 2 lands here, so a ConversationViewModel receiver
            // with such an index fails the a1_2 cast with a ClassCastException.
            default:
                return ConversationsViewKt.onFilterTabSelected((a1_2) this.receiver, (Integer) value);
        }
    }
}
