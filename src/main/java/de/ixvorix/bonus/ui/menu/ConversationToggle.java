/*
 * Carries a Context, a c.f_2 launcher and a c0_2 value and, when invoked with one argument cast to
 * Boolean, hands all four to one of four camera-result handlers, chosen by kind.
 */
package de.ixvorix.bonus.ui.menu;

import M0.c0_2;

import android.content.Context;

import de.ixvorix.bonus.ui.messenger.ConversationEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

public final class ConversationToggle implements L9.c_2 {
    public final int kind;
    public final Context context;
    public final c.f_2 launcher;
    public final c0_2 state;

    /**
     * Kind 0 calls ProfileImageEditViewKt, 1 calls ConversationEditViewKt and 2 calls
     * ConversationViewKt. Any other value calls NewConversationViewKt.
     */
    public ConversationToggle(Context context, c.f_2 launcherHandle, c0_2 writableValue, int i) {
        this.kind = i;
        this.context = context;
        this.launcher = launcherHandle;
        this.state = writableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument stays boxed, so a null reaches the handler as null rather than failing
        // here. A value that is not a Boolean throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ProfileImageEditViewKt.onCameraPermissionResult(this.context, this.launcher, this.state, (Boolean) obj);
            case 1:
                return ConversationEditViewKt.onCameraCaptureResult(this.context, this.launcher, this.state, (Boolean) obj);
            case 2:
                return ConversationViewKt.onCameraCaptured(this.context, this.launcher, this.state, (Boolean) obj);
            default:
                return NewConversationViewKt.onCameraPermissionResult(this.context, this.launcher, this.state, (Boolean) obj);
        }
    }
}
