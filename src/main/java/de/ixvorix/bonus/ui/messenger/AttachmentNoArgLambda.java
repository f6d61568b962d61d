/*
 * Wraps a callback and an attachment into a no-argument action whose invoke picks one of four tap
 * handlers in AttachmentViewsKt by kind and passes both stored values to it unchanged. Building
 * the object does no work; the handler runs only when invoke is called.
 */
package de.ixvorix.bonus.ui.messenger;

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity;

public final class AttachmentNoArgLambda implements L9.a_2 {
    public final L9.c_2 onAction;
    public final ConversationAttachmentEntity attachment;
    public final int kind;

    public AttachmentNoArgLambda(L9.c_2 function1, ConversationAttachmentEntity conversationAttachmentEntity, int i) {
        this.kind = i;
        this.onAction = function1;
        this.attachment = conversationAttachmentEntity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AttachmentViewsKt.invokeSingleImageTap(this.onAction, this.attachment);
            case 1:
                return AttachmentViewsKt.invokeGridRowTap(this.onAction, this.attachment);
            case 2:
                return AttachmentViewsKt.invokeDocTap(this.onAction, this.attachment);
            // Any kind other than 0, 1 or 2, including negative values, reaches the grid image tap
            // handler.
            default:
                return AttachmentViewsKt.invokeGridImageTap(this.onAction, this.attachment);
        }
    }
}
