/*
 * A one-argument callback bound to a captured c0_2. Kind 0 treats the argument as a String for the
 * sheet route, and other kinds treat it as an a_2 sheet handler.
 */
package de.ixvorix.bonus.ui;

import M0.c0_2;

import L9.a_2;
import L9.c_2;

public final class StringHandlerLambda implements c_2 {
    public final int kind;
    public final c0_2 navController;

    public StringHandlerLambda(c0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        switch (i) {
            case 0: return ContentViewKt.updateSheetRoute(navController, (String) arg);
            // Here the argument is passed first and the captured value second, the reverse of the
            // kind 0 call.
            default: {
                c0_2 w = navController;
                return ValueNavHostKt.setSheetHandler((a_2) arg, w);
            }
        }
    }
}
