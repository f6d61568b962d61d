/*
 * Captures all arguments of a button composable so they can be replayed later through a
 * two-argument invoke that supplies only the composer and an Integer. invoke forwards the six
 * captured values unchanged to tertiaryButtonComposable for kind 0, to quinaryButtonComposable for
 * kind 1 and to senaryButtonComposable for anything else.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;
import ui.ComposeModifier;

import functions.ComposeFunction2;
import functions.Function0;

public final class ButtonLambda implements ComposeFunction2 {
    // Selects which button composable invoke forwards to.
    public final int kind;
    public final ComposeModifier iconRes;
    public final Integer badgeCount;
    public final String label;
    public final Function0 onClick;
    public final int flags;
    public final int modifierFlags;

    /**
     * kind comes last here. The constructor only stores values and checks nothing, so a null label
     * or onClick reaches the composable as it is.
     */
    public ButtonLambda(ComposeModifier iconRes, Integer badgeCount, String label, Function0 onClick, int flags, int modifierFlags, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.badgeCount = badgeCount;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return ButtonKt.tertiaryButtonComposable(this.iconRes, this.badgeCount, this.label, this.onClick, this.flags, this.modifierFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return ButtonKt.quinaryButtonComposable(this.iconRes, this.badgeCount, this.label, this.onClick, this.flags, this.modifierFlags, composer, changed);
            }
            // Every kind other than 0 and 1, such as 2 or -1, selects the senary variant.
            default: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return ButtonKt.senaryButtonComposable(this.iconRes, this.badgeCount, this.label, this.onClick, this.flags, this.modifierFlags, composer, changed);
            }
        }
    }
}
