/*
 * Holds the arguments for one of two attachment renderers and forwards them when invoked with a
 * composer and an int. Kind 0 treats the stored attachment as a single
 * ConversationAttachmentEntity for a tile. Every other kind treats it as a List for the image
 * grid. The spacing, both callbacks and both flag ints go to either renderer unchanged.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity;

import java.util.List;

public final class AttachmentSlotLambda implements e_2 {
    /**
     * Typed as Object because it holds either an entity or a list depending on kind; if kind and
     * this value do not match, invoke fails with a ClassCastException rather than at construction.
     */
    public final Object attachment;
    public final float spacing;
    public final L9.c_2 onRemove;
    public final L9.c_2 onOpen;
    public final int modifierFlags;
    public final int changedFlags;
    public final int kind;

    public AttachmentSlotLambda(Object obj, float f, L9.c_2 function1, L9.c_2 function12, int i, int i2, int i3) {
        this.kind = i3;
        this.attachment = obj;
        this.spacing = f;
        this.onRemove = function1;
        this.onOpen = function12;
        this.modifierFlags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    ConversationAttachmentEntity conversationAttachmentEntity = (ConversationAttachmentEntity) this.attachment;
                    M0.n_2 composer = (M0.n_2) obj;
                    // The int is unboxed here, so a null second argument throws a
                    // NullPointerException before the renderer is reached.
                    int intValue = (Integer) obj2;
                    return AttachmentViewsKt.attachmentTileImageContent(conversationAttachmentEntity, this.spacing, this.onRemove, this.onOpen, this.modifierFlags, this.changedFlags, composer, intValue);
                }
            default:
                {
                    List list = (List) this.attachment;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = (Integer) obj2;
                    return AttachmentViewsKt.attachmentImageGridContent(list, this.spacing, this.onRemove, this.onOpen, this.modifierFlags, this.changedFlags, composer, intValue);
                }
        }
    }
}
