/*
 * Wraps a stored target as a no-argument a_2 callback: index 0 treats it as another a_2 and hands
 * it to invokeBack, and any other index treats it as an OnboardingResetViewModel for submitReset.
 */
package de.ixvorix.bonus.ui.onboarding.reset;

import L9.a_2;

public final class OnboardingResetThunk implements a_2 {
    public final int index;
    public final Object target;

    public OnboardingResetThunk(int i, Object object0) {
        this.index = i;
        this.target = object0;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                return OnboardingResetViewKt$OnboardingResetView$1$1.invokeBack(((a_2)this.target));
            }
            default: {
                return OnboardingResetViewKt.submitReset(((OnboardingResetViewModel)this.target));
            }
        }
    }
}
