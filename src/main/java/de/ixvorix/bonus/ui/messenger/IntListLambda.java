/*
 * Turns a list index into a key by passing it and the stored list to a key function chosen by
 * kind: attachment previews, chat rows, contacts or selected contacts. The index is unboxed before
 * dispatch, so a null argument throws for every kind.
 */
package de.ixvorix.bonus.ui.messenger;

import java.util.List;

public final class IntListLambda implements L9.c_2 {
    public final List items;
    public final int kind;

    public IntListLambda(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = (Integer) obj;
        switch (kind) {
            case 0:
                return AttachmentViewsKt.attachmentPreviewKey(index, this.items);
            case 1:
                return ConversationViewKt.chatRowKey(index, this.items);
            case 2:
                return NewConversationViewKt.contactItemKey(index, this.items);
            default:
                return NewConversationViewKt.selectedContactKey(index, this.items);
        }
    }
}
