/*
 * Supplies the KeyModule flag as a dagger Provider: create returns one shared instance, and get
 * boxes the result of provide, which forwards to
 * RegistrationViewModel_HiltModules.KeyModule.provide and so is always true.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import dagger.internal.Provider;

public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * The holder defers building INSTANCE until create first reads it, and Java class
     * initialization makes that happen exactly once.
     */
    public static final class InstanceHolder {
        static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RegistrationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
}
