/*
 * Routes one-argument c_2 calls to OnboardingResetViewKt by index: indexes 0 and 1 pass a stored
 * k_2 target plus the argument to a focus helper, and any other index passes a stored
 * OnboardingResetViewModel and a String to handleInputChange.
 */
package de.ixvorix.bonus.ui.onboarding.reset;

import L9.c_2;

import f1.k_2;

import r0.J_2;

public final class OnboardingResetMultiAction implements c_2 {
    public final int index;
    public final Object target;

    public OnboardingResetMultiAction(int i, Object object0) {
        this.index = i;
        this.target = object0;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.index) {
            case 0: {
                // Two different J_2 types are involved: case 0 casts to M0.J_2 and case 1 to the
                // imported r0.J_2, so the argument type depends on the index.
                return OnboardingResetViewKt.createFocusReleaseEffect(((k_2)this.target), ((M0.J_2)object0));
            }
            case 1: {
                return OnboardingResetViewKt.clearFocusOnAction(((k_2)this.target), ((J_2)object0));
            }
            default: {
                return OnboardingResetViewKt.handleInputChange(((OnboardingResetViewModel)this.target), ((String)object0));
            }
        }
    }
}
