/*
 * Wraps a ResetPasswordViewModel as a no-argument a_2 callback: index 0 calls dismissError and any
 * other index calls submitResetRequest, returning that call's result.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

import L9.a_2;

public final class ResetPasswordViewModelThunk implements a_2 {
    public final int index;
    public final ResetPasswordViewModel model;

    public ResetPasswordViewModelThunk(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.index = i;
        this.model = resetPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return ResetPasswordViewKt.dismissError(this.model);
            default:
                return ResetPasswordViewKt.submitResetRequest(this.model);
        }
    }
}
