/*
 * Boolean callback that passes the new value and the stored ConversationsViewModel to one of three
 * filter setters in ConversationsViewKt: 0 for all, 1 for unread, and any other kind for groups.
 */
package de.ixvorix.bonus.ui.messenger;

public final class BooleanConversationsLambda implements L9.c_2 {
    public final ConversationsViewModel model;
    public final int kind;

    public BooleanConversationsLambda(ConversationsViewModel conversationsViewModel, int i) {
        this.kind = i;
        this.model = conversationsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed before the switch, so a null value throws for every kind.
        boolean z = (Boolean) obj;
        switch (kind) {
            case 0:
                return ConversationsViewKt.setAllFilter(this.model, z);
            case 1:
                return ConversationsViewKt.setUnreadFilter(this.model, z);
            default:
                return ConversationsViewKt.setGroupsFilter(this.model, z);
        }
    }
}
