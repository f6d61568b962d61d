/*
 * Wraps a captured visible flag and content callback so a two-argument invoke can forward them to
 * one of two composables, chosen by kind.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;
import functions.Function0;

import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;

public final class AlertDialogLambda implements ComposeFunction2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final boolean visible;
    public final Function0 content;

    public AlertDialogLambda(boolean visible, Function0 content, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer)composerObj;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one, before any composable runs.
        int changed = ((Integer)changedObj).intValue();
        switch (kind) {
            case 0:
                return AlertDialogKt.renderCancelButton(this.visible, this.content, composer, changed);
            // Any kind other than 0, negatives included, lands here.
            default:
                return ConversationDetailViewKt.avatarHeader(this.visible, this.content, composer, changed);
        }
    }
}
