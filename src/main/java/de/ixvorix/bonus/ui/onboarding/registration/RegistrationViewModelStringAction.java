/*
 * Adapts one RegistrationViewModel into a one-argument c_2 callback whose invoke casts its
 * argument to String and forwards it, with the model, to the RegistrationViewKt handler chosen by
 * index.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import L9.c_2;

public final class RegistrationViewModelStringAction implements c_2 {
    public final int index;
    public final RegistrationViewModel model;

    public RegistrationViewModelStringAction(RegistrationViewModel registrationViewModel, int i) {
        this.index = i;
        this.model = registrationViewModel;
    }

    @Override
    public final Object invoke(Object object0) {
        // Indexes 0 to 3 pick the email, registration-code, password and password-confirmation
        // handlers, and any other value, negative ones included, goes to onOpenWebModal; a
        // non-String argument throws ClassCastException at the cast.
        switch(this.index) {
            case 0:
                return RegistrationViewKt.onEmailChanged(this.model, (String)object0);
            case 1:
                return RegistrationViewKt.onRegistrationCodeChanged(this.model, (String)object0);
            case 2:
                return RegistrationViewKt.onPasswordChanged(this.model, (String)object0);
            case 3:
                return RegistrationViewKt.onPasswordConfirmedChanged(this.model, (String)object0);
            default:
                return RegistrationViewKt.onOpenWebModal(this.model, (String)object0);
        }
    }
}
