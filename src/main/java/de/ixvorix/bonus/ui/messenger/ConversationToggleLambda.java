/*
 * Composable callback that captures a view model, a state cell and a flag. It forwards them, with
 * the composer and flags, to either the group actions sheet or the leave-group section.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;

import app.runtime.Composer;
import app.runtime.WritableValue;

public final class ConversationToggleLambda implements ComposeFunction2 {
    public final int ordinal;
    public final boolean flag;
    public final ConversationDetailViewModel model;
    public final WritableValue state;

    /**
     * The two constructors differ only in parameter order, and that order fixes the ordinal. Flag
     * first gives 0 and model first gives 1, so reordering arguments at a call site changes which
     * body runs.
     */
    public ConversationToggleLambda(boolean flag, ConversationDetailViewModel model, WritableValue state) {
        this.ordinal = 0;
        this.flag = flag;
        this.model = model;
        this.state = state;
    }

    public ConversationToggleLambda(ConversationDetailViewModel model, WritableValue state, boolean flag) {
        this.ordinal = 1;
        this.model = model;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final int ordinal = this.ordinal;
        final Composer composer = (Composer) composerObject;
        final int flags = (Integer) flagsObject;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.groupActionsSheet(model, state, flag, composer, flags);
            default: return ConversationDetailViewKt.leaveGroupSection(model, state, flag, composer, flags);
        }
    }
}
