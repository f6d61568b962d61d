/*
 * Captures the input state, the canSend and isRecording flags and three actions. When called as a
 * composable lambda, it hands them to ConversationViewKt.conversationFooter together with the
 * Composer and changed flags.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationFooterLambda implements Function2 {
    public final c0_2 inputState;
    public final boolean canSend;
    public final Function0 onSend;
    public final Function0 onAttach;
    public final boolean isRecording;
    public final Function0 onCancel;

    /**
     * The constructor takes the three actions first, but conversationFooter receives them in the
     * order inputState, canSend, onSend, onAttach, isRecording, onCancel, so the two orders must
     * not be confused.
     */
    public ConversationFooterLambda(Function0 onSend, Function0 onAttach, Function0 onCancel, c0_2 inputState, boolean canSend, boolean isRecording) {
        this.inputState = inputState;
        this.canSend = canSend;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.isRecording = isRecording;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return ConversationViewKt.conversationFooter(this.inputState, this.canSend, this.onSend, this.onAttach, this.isRecording, this.onCancel, composer, changed);
    }
}
