/*
 * No-argument action that passes its stored callback to ConversationsViewKt. It opens a
 * conversation for kind 0 and the new conversation route for any other kind, and adds no logic of
 * its own.
 */
package de.ixvorix.bonus.ui.messenger;

public final class NoArgConversationLambda implements L9.a_2 {
    public final L9.c_2 source;
    public final int kind;

    public NoArgConversationLambda(int i, L9.c_2 function1) {
        this.kind = i;
        this.source = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ConversationsViewKt.openConversation(this.source);
            default:
                return ConversationsViewKt.openNewConversationRoute(this.source);
        }
    }
}
