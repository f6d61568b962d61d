/*
 * Adapts a ResetPasswordViewModel into a one-argument c_2 callback that casts its argument to
 * String and forwards it to a ResetPasswordViewKt handler.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

import L9.c_2;

public final class ResetPasswordViewModelStringAction implements c_2 {
    public final int index;
    public final ResetPasswordViewModel model;

    public ResetPasswordViewModelStringAction(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.index = i;
        this.model = resetPasswordViewModel;
    }

    @Override
    public final Object invoke(Object object0) {
        // Index 0 goes to onPasswordChanged, and every other value goes to
        // onPasswordConfirmationChanged.
        switch(this.index) {
            case 0:
                return ResetPasswordViewKt.onPasswordChanged(this.model, ((String)object0));
            default:
                return ResetPasswordViewKt.onPasswordConfirmationChanged(this.model, ((String)object0));
        }
    }
}
