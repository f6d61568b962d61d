/*
 * Adapts one of two restart calls to the two-argument invoke of L9.e_2, picking the target from
 * kind and casting the stored function and value to the types that target needs.
 */
package de.ixvorix.bonus.ui.dashboard;

import M0.c0_2;

import de.ixvorix.bonus.models.WikiViewEntry;
import de.ixvorix.bonus.ui.messenger.MessageBubbleKt;

public final class ContentBubbleLambda implements L9.e_2 {
    public final int kind;
    public final boolean flag;
    public final x9.e_2 function;
    public final Object value;

    public ContentBubbleLambda(final boolean flag, final x9.e_2 function, final Object value, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.function = function;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final M0.n_2 composer = (M0.n_2)composerArg;
        // flagsArg is unboxed, so a null here throws NullPointerException before either target
        // runs.
        final int intValue = (Integer)flagsArg;
        // Kind 0 needs function as L9.c_2 and value as a WikiViewEntry, and any other kind needs
        // L9.a_2 and c0_2; a mismatched pairing fails with ClassCastException here.
        switch (kind) {
            default: {
                return MessageBubbleKt.messageBubbleRestart(this.flag, (L9.a_2)this.function, (c0_2)this.value, composer, intValue);
            }
            case 0: {
                return FAQViewKt.entryRowRestart(this.flag, (L9.c_2)this.function, (WikiViewEntry)this.value, composer, intValue);
            }
        }
    }
}
