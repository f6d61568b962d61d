/*
 * A zero-argument action shared by three screens, each with a pick-image handler and a take-photo
 * handler. Indices 0 and 1 go to ConversationEditViewKt, 2 and 3 to NewConversationViewKt, and 4
 * and 5 to TaskRequestViewKt. Even indices call the pick-image handler and odd ones the take-photo
 * handler.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements Function0 {
    public final int index;
    public final c.f_2 launcher;
    public final c0_2 state;

    public ScreenActionLambda(c.f_2 launcher, c0_2 state, int index) {
        this.index = index;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any index above 4 or below 0 runs TaskRequestViewKt.onTakePhotoClick, so 6 behaves like
        // 5.
        switch (this.index) {
            case 0:
                return ConversationEditViewKt.onPickImageClick(this.launcher, this.state);
            case 1:
                return ConversationEditViewKt.onTakePhotoClick(this.launcher, this.state);
            case 2:
                return NewConversationViewKt.onPickImageClick(this.launcher, this.state);
            case 3:
                return NewConversationViewKt.onTakePhotoClick(this.launcher, this.state);
            case 4:
                return TaskRequestViewKt.onPickImageClick(this.launcher, this.state);
            default:
                return TaskRequestViewKt.onTakePhotoClick(this.launcher, this.state);
        }
    }
}
