/*
 * Routes a no-argument invoke() to one of four view functions, picked by an integer kind fixed at
 * construction, each given the same AuthManagerViewModel.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;

public final class AuthManagerNullaryDispatcher implements L9.a_2 {
    public final int kind;
    public final AuthManagerViewModel viewModel;

    public AuthManagerNullaryDispatcher(AuthManagerViewModel authManagerViewModel, int i) {
        this.kind = i;
        this.viewModel = authManagerViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 reach PasskeysViewKt, and any other value, such as 3, -1 or 99, falls
        // through to the login action.
        switch (this.kind) {
            case 0:
                return PasskeysViewKt.passkeysViewModelAction(this.viewModel);
            case 1:
                return PasskeysViewKt.passkeysViewModelCallback(this.viewModel);
            case 2:
                return PasskeysViewKt.passkeysViewModelHandler(this.viewModel);
            default:
                return LoginViewKt.loginViewModelAction(this.viewModel);
        }
    }
}
