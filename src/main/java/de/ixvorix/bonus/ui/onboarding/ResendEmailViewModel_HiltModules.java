/*
 * Groups two holders for ResendEmailViewModel. BindsModule declares an abstract binding of the
 * view model as a ViewModel, and KeyModule.provide() always returns true.
 */
package de.ixvorix.bonus.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class ResendEmailViewModel_HiltModules {
    private ResendEmailViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ResendEmailViewModel resendEmailViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
