/*
 * Wraps a UserMenuViewModel so that a no-argument invoke() calls UserMenuViewKt.clearDataStore for
 * kind 0 or logoutUser for any other kind, and returns what that call returns.
 */
package de.ixvorix.bonus.ui.menu;

import de.ixvorix.bonus.vms.UserMenuViewModel;

public final class UserMenuProvider implements L9.a_2 {
    public final int kind;
    public final UserMenuViewModel viewModel;

    public UserMenuProvider(UserMenuViewModel userMenuViewModel, int i) {
        this.kind = i;
        this.viewModel = userMenuViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserMenuViewKt.clearDataStore(this.viewModel);
            default:
                return UserMenuViewKt.logoutUser(this.viewModel);
        }
    }
}
