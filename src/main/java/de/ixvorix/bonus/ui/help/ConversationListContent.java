/*
 * Keeps a c_2 value and a List and, on a three-argument invoke, forwards them with the call's
 * arguments to WikiArticleViewKt.BreadcrumbRow or NewConversationViewKt.recipientListContent.
 */
package de.ixvorix.bonus.ui.help;

import L9.f_2;

import M0.n_2;

import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

import i0.V_2;

import java.util.List;

public final class ConversationListContent implements f_2 {
    public final List items;
    public final int kind;
    public final L9.c_2 state;

    /**
     * The argument order picks the target: (c_2, List) builds kind 0 and the overload below,
     * (List, c_2), builds kind 1. Swapping the arguments at a call site therefore switches which
     * content is built.
     */
    public ConversationListContent(L9.c_2 function1, List list) {
        this.kind = 0;
        this.state = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast to V_2, n_2 and Integer in that order. A null third argument
        // throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                return WikiArticleViewKt.BreadcrumbRow(this.state, this.items, (V_2) obj, (n_2) obj2, ((Integer) obj3).intValue());
            default:
                return NewConversationViewKt.recipientListContent(this.state, this.items, (V_2) obj, (n_2) obj2, ((Integer) obj3).intValue());
        }
    }

    public ConversationListContent(List list, L9.c_2 function1) {
        this.kind = 1;
        this.items = list;
        this.state = function1;
    }
}
