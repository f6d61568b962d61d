/*
 * Adapts five two-argument callbacks to one Function2 type. The constructor stores a shared a1_2
 * state and a selector. invoke reads its arguments as an n_2 and an Integer and forwards them,
 * with the state, to the function the selector picks.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function2;

import M0.a1_2;
import M0.n_2;

import de.ixvorix.bonus.ui.menu.ChangePasswordViewKt;

public final class NavigationBarArgsInvoker implements Function2 {
    public final int selector;
    public final a1_2 state;

    public NavigationBarArgsInvoker(a1_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        n_2 composer = (n_2) arg0;
        int flags = ((Integer) arg1).intValue();
        // Selectors 0 to 3 each map to one function. Any other value, including 4 and negative
        // numbers, falls through to composePasswordConfirmationError.
        switch (this.selector) {
            case 0:
                return MainNavigationBarKt.composeNavigationBar(this.state, composer, flags);
            case 1:
                return MainNavigationBarKt.composeNavigationItems(this.state, composer, flags);
            case 2:
                return ChangePasswordViewKt.composeCurrentPasswordField(this.state, composer, flags);
            case 3:
                return ChangePasswordViewKt.composeNewPasswordField(this.state, composer, flags);
            default:
                return ChangePasswordViewKt.composePasswordConfirmationError(this.state, composer, flags);
        }
    }
}
