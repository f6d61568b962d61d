/*
 * Exposes ResendEmailViewModel_HiltModules.KeyModule.provide(), which always returns true, so
 * get() always yields Boolean.TRUE.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

public final class ResendEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * Returns the one shared instance, created when InstanceHolder is first initialized.
     */
    public static ResendEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ResendEmailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final ResendEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResendEmailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
