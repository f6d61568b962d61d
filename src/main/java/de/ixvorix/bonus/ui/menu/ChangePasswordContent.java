/*
 * Holds an a_2 value and a ChangePasswordViewModel and forwards both, with an n_2 and an unboxed
 * Integer, to ChangePasswordViewKt.composeChangePasswordContent or composeBackAction.
 */
package de.ixvorix.bonus.ui.menu;

import M0.n_2;

import de.ixvorix.bonus.vms.ChangePasswordViewModel;

public final class ChangePasswordContent implements L9.e_2 {
    public final int kind;
    public final L9.a_2 state;
    public final ChangePasswordViewModel viewModel;

    /**
     * The order (ViewModel, a_2) builds kind 0, which calls composeChangePasswordContent; the
     * order (a_2, ViewModel) below builds kind 1, which calls composeBackAction. Call sites choose
     * the target only through argument order.
     */
    public ChangePasswordContent(ChangePasswordViewModel changePasswordViewModel, L9.a_2 function0) {
        this.kind = 0;
        this.viewModel = changePasswordViewModel;
        this.state = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass state first and viewModel second.
        switch (this.kind) {
            case 0:
                return ChangePasswordViewKt.composeChangePasswordContent(this.state, this.viewModel, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return ChangePasswordViewKt.composeBackAction(this.state, this.viewModel, (n_2) obj, ((Integer) obj2).intValue());
        }
    }

    public ChangePasswordContent(L9.a_2 function0, ChangePasswordViewModel changePasswordViewModel) {
        this.kind = 1;
        this.state = function0;
        this.viewModel = changePasswordViewModel;
    }
}
