/*
 * Holds a c_2 value and a Context and, given an n_2 and an Integer, forwards them to
 * UserMenuViewKt.userMenuHelpSection for kind 0 or userMenuLegalSection for any other kind.
 */
package de.ixvorix.bonus.ui.menu;

import M0.n_2;

import android.content.Context;

public final class UserMenuContent implements L9.e_2 {
    public final Context context;
    public final int kind;
    public final L9.c_2 state;

    public UserMenuContent(L9.c_2 function1, Context context, int i) {
        this.kind = i;
        this.state = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed here, so a null second argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return UserMenuViewKt.userMenuHelpSection(this.state, this.context, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return UserMenuViewKt.userMenuLegalSection(this.state, this.context, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
