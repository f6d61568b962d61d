/*
 * Supplies the KeyModule flag as a dagger Provider: create returns one shared instance, and get
 * boxes the result of provide, which forwards to
 * ResetPasswordViewModel_HiltModules.KeyModule.provide and so is always true.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

import dagger.internal.Provider;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * The holder defers building INSTANCE until create first reads it, and Java class
     * initialization makes that happen exactly once.
     */
    public static final class InstanceHolder {
        static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ResetPasswordViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
}
