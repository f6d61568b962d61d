/*
 * Draws one of three spacers of the captured size. Index 0 calls headerSpacer, 1 calls
 * messageSpacer and any other index calls footerSpacer, each with the Composer and changed flags.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConversationSpacingLambda implements Function2 {
    public final int index;
    public final float size;

    public ConversationSpacingLambda(int index, float size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The arguments are cast before the switch, so a bad argument type throws no matter which
        // spacer the index selects.
        switch (index) {
            case 0:
                return ConversationViewKt.headerSpacer(this.size, composer, changed);
            case 1:
                return ConversationViewKt.messageSpacer(this.size, composer, changed);
            default:
                return ConversationViewKt.footerSpacer(this.size, composer, changed);
        }
    }
}
