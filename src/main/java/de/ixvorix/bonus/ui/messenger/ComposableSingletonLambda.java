/*
 * Dispatches among thirty fixed pieces of composable content that capture no state, selected only
 * by kind. Each call casts its first argument to the composer and unboxes the second to an int. It
 * then hands both unchanged to a static member of one ComposableSingletons holder, for the add
 * members, conversation detail, conversation edit, conversation, conversations, message bubble or
 * new conversation screen. Kinds are grouped by screen in ascending order, so renumbering a case
 * changes what every existing kind value renders; new entries are added at the end.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

public final class ComposableSingletonLambda implements e_2 {
    public final int kind;

    /**
     * There is no range check: any value outside 0 to 28, negative or larger, renders the new
     * conversation loading indicator.
     */
    public ComposableSingletonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            // Kinds 0 and 1 belong to the add members screen.
            case 0:
                return ComposableSingletons$AddMembersViewKt.addMembersText(composer, intValue);
            case 1:
                return ComposableSingletons$AddMembersViewKt.addMembersLoading(composer, intValue);
            case 2:
                // Kinds 2 to 4 belong to the conversation detail screen.
                return ComposableSingletons$ConversationDetailViewKt.plainTextLabel(composer, intValue);
            case 3:
                return ComposableSingletons$ConversationDetailViewKt.plainLabel(composer, intValue);
            case 4:
                return ComposableSingletons$ConversationDetailViewKt.secondaryText(composer, intValue);
            case 5:
                // Kinds 5 to 14 belong to the conversation edit screen, the largest group.
                return ComposableSingletons$ConversationEditViewKt.themedText(composer, intValue);
            case 6:
                return ComposableSingletons$ConversationEditViewKt.loadingIndicator(composer, intValue);
            case 7:
                return ComposableSingletons$ConversationEditViewKt.mutedText(composer, intValue);
            case 8:
                return ComposableSingletons$ConversationEditViewKt.leadingIcon(composer, intValue);
            case 9:
                return ComposableSingletons$ConversationEditViewKt.plainText(composer, intValue);
            case 10:
                return ComposableSingletons$ConversationEditViewKt.avatarIcon(composer, intValue);
            case 11:
                return ComposableSingletons$ConversationEditViewKt.accentText(composer, intValue);
            case 12:
                return ComposableSingletons$ConversationEditViewKt.tintedIcon(composer, intValue);
            case 13:
                return ComposableSingletons$ConversationEditViewKt.surfaceText(composer, intValue);
            case 14:
                return ComposableSingletons$ConversationEditViewKt.accentIcon(composer, intValue);
            case 15:
                // Kinds 15 to 20 belong to the single conversation screen.
                return ComposableSingletons$ConversationViewKt.progressIndicator(composer, intValue);
            case 16:
                return ComposableSingletons$ConversationViewKt.cancelIcon(composer, intValue);
            case 17:
                return ComposableSingletons$ConversationViewKt.emptyStateText(composer, intValue);
            case 18:
                return ComposableSingletons$ConversationViewKt.captionText(composer, intValue);
            case 19:
                return ComposableSingletons$ConversationViewKt.labeledIcon(composer, intValue);
            case 20:
                return ComposableSingletons$ConversationViewKt.secondaryText(composer, intValue);
            case 21:
                // Kinds 21 to 23 belong to the conversations list.
                return ComposableSingletons$ConversationsViewKt.loadingIndicator(composer, intValue);
            case 22:
                return ComposableSingletons$ConversationsViewKt.listHeaderText(composer, intValue);
            case 23:
                return ComposableSingletons$ConversationsViewKt.conversationRow(composer, intValue);
            case 24:
                // Kind 24 is the only message bubble entry.
                return ComposableSingletons$MessageBubbleKt.plainText(composer, intValue);
            case 25:
                // Kinds 25 to 28 belong to the new conversation screen, and its loading indicator
                // is reached through the default branch.
                return ComposableSingletons$NewConversationViewKt.contactIcon(composer, intValue);
            case 26:
                return ComposableSingletons$NewConversationViewKt.tintedText(composer, intValue);
            case 27:
                return ComposableSingletons$NewConversationViewKt.mutedText(composer, intValue);
            case 28:
                return ComposableSingletons$NewConversationViewKt.largeIcon(composer, intValue);
            default:
                return ComposableSingletons$NewConversationViewKt.loadingIndicator(composer, intValue);
        }
    }
}
