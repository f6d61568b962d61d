/*
 * Wraps a RegistrationViewModel as a no-argument a_2 callback that calls one RegistrationViewKt
 * action, picked by index, and returns that action's result.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import L9.a_2;

public final class RegistrationViewModelThunk implements a_2 {
    public final int index;
    public final RegistrationViewModel model;

    public RegistrationViewModelThunk(RegistrationViewModel registrationViewModel, int i) {
        this.index = i;
        this.model = registrationViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls dismissWebModal, 1 calls onThisIsNotYou, and every other index falls
        // through to onPostRegistration.
        switch(this.index) {
            case 0:
                return RegistrationViewKt.dismissWebModal(this.model);
            case 1:
                return RegistrationViewKt.onThisIsNotYou(this.model);
            default:
                return RegistrationViewKt.onPostRegistration(this.model);
        }
    }
}
