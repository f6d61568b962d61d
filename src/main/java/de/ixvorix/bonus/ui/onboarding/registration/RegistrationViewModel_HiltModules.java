/*
 * Groups two nested holders with private constructors: BindsModule declares an abstract method
 * taking a RegistrationViewModel and returning it typed as ViewModel, and KeyModule.provide always
 * returns true.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import androidx.lifecycle.ViewModel;

public final class RegistrationViewModel_HiltModules {
    private RegistrationViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RegistrationViewModel arg1);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
