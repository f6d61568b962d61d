/*
 * Exposes the key module's constant true as a provider. create returns one shared instance, which
 * the holder class builds on first access, and get boxes the delegated provide result into a
 * Boolean.
 */
package de.ixvorix.bonus.ui.bonus;

import dagger.internal.Provider;

public final class BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        private InstanceHolder() {}
    }

    public static BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BonusDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override // inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
