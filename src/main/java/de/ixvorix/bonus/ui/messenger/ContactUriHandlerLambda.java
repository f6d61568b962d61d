/*
 * Single-argument callback that pairs its stored state holder with the incoming value. It forwards
 * both to a screen helper chosen by kind, covering contact selection, image loading results,
 * picked image URIs and stored text layouts. The argument is cast to the type that helper needs,
 * so each kind must be used only with that value type.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import android.net.Uri;

import de.ixvorix.bonus.models.messenger.ContactDto;

import k4.e_2;

public final class ContactUriHandlerLambda implements L9.c_2 {
    public final c0_2 context;
    public final int kind;

    public ContactUriHandlerLambda(c0_2 state, int i) {
        this.kind = i;
        this.context = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AddMembersViewKt.toggleContactSelection(this.context, (ContactDto) obj);
            case 1:
                return AttachmentViewsKt.onSingleImageStateChanged(this.context, (e_2) obj);
            case 2:
                return ConversationEditViewKt.onImagePicked(this.context, (Uri) obj);
            case 3:
                return MessageBubbleKt.storeLayoutResult(this.context, (X1.f_2) obj);
            case 4:
                return MessengerImageKt.onAvatarImageSuccess(this.context, (k4.c_2) obj);
            default:
                return NewConversationViewKt.onPhotoPicked(this.context, (Uri) obj);
        }
    }
}
