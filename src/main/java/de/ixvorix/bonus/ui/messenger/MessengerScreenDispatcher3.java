/*
 * Routes a three-argument invoke to one of five messenger view functions chosen by the stored
 * kind. Each function receives the single stored argument, cast to the type it needs, along with
 * the call's own arguments.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

import M0.a1_2;

import i0.H0_2;

public final class MessengerScreenDispatcher3 implements L9.f_2 {
    public final int kind;
    public final Object argument;

    public MessengerScreenDispatcher3(int i, Object argument) {
        this.kind = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 4, or any value outside 0 to 3, reaches newConversationActionContent. A stored
        // argument of the wrong type for its kind throws ClassCastException, and obj3 must be a
        // non-null Integer.
        switch (this.kind) {
            case 0:
                return ConversationEditViewKt.buildTitleInnerTextField((a1_2) this.argument, (e_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ConversationViewKt.drawSystemIcon((n1.f_2) this.argument, (String) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return ConversationsViewKt.renderReadStatusContent((MessageReadStatus) this.argument, (String) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            case 3:
                return ConversationsViewKt.renderTopAppBar((L9.c_2) this.argument, (H0_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            default:
                return NewConversationViewKt.newConversationActionContent((L9.a_2) this.argument, (k0.c_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
