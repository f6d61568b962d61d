/*
 * Exposes the boolean from RegistrationSuccessViewModel_HiltModules.KeyModule.provide(), both
 * statically and boxed through Provider.get().
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

public final class RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * Returns the one shared instance, which the JVM builds when InstanceHolder is first
     * initialized.
     */
    public static RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RegistrationSuccessViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
