/*
 * Holds a c_2 value and a Context so that a no-argument invoke() can call
 * UserMenuViewKt.openPrivacyPolicyRoute for kind 0, openTermsRoute for kind 1, or openImprintRoute
 * for any other kind, passing both.
 */
package de.ixvorix.bonus.ui.menu;

import android.content.Context;

public final class UserMenuActions implements L9.a_2 {
    public final Context context;
    public final int kind;
    public final L9.c_2 state;

    public UserMenuActions(L9.c_2 function1, Context context, int i) {
        this.kind = i;
        this.state = function1;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserMenuViewKt.openPrivacyPolicyRoute(this.state, this.context);
            case 1:
                return UserMenuViewKt.openTermsRoute(this.state, this.context);
            default:
                return UserMenuViewKt.openImprintRoute(this.state, this.context);
        }
    }
}
