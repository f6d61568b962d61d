/*
 * Packs two two-argument e_2 callbacks into one class: invoke casts its arguments to n_2 and
 * Integer, then by index passes the stored target to renderErrorMessage or renderPlaceholderText.
 */
package de.ixvorix.bonus.ui.onboarding.reset;

import L9.e_2;

import M0.a1_2;
import M0.n_2;

public final class OnboardingResetComposeAction implements e_2 {
    public final int index;
    public final Object target;

    public OnboardingResetComposeAction(int i, Object object0) {
        this.index = i;
        this.target = object0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The target's type must match the index given at construction: index 0 casts it to a1_2
        // and any other index to String, so a String stored under index 0 throws
        // ClassCastException.
        switch(this.index) {
            case 0: {
                return OnboardingResetViewKt.renderErrorMessage(((a1_2)this.target), ((n_2)object0), ((Integer)object1));
            }
            default: {
                return OnboardingResetViewKt.renderPlaceholderText(((String)this.target), ((n_2)object0), ((Integer)object1));
            }
        }
    }
}
