/*
 * Routes a one-argument invoke to a passkeys or login view function chosen by the stored kind,
 * passing the stored AuthManagerViewModel and the argument cast to that function's type.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import M0.J_2;

import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;

public final class AuthManagerUnaryDispatcher implements L9.c_2 {
    public final int kind;
    public final AuthManagerViewModel viewModel;

    public AuthManagerUnaryDispatcher(AuthManagerViewModel authManagerViewModel, int i) {
        this.kind = i;
        this.viewModel = authManagerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts obj to J_2, while kind 1 and every other value cast it to String, so a
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PasskeysViewKt.passkeysViewScopeAction(this.viewModel, (J_2) obj);
            case 1:
                return LoginViewKt.loginViewTextInputAction(this.viewModel, (String) obj);
            default:
                return LoginViewKt.loginViewTextChangeAction(this.viewModel, (String) obj);
        }
    }
}
