/*
 * Provider whose get returns true by delegating to KeyModule.provide. create hands out one shared
 * instance held in InstanceHolder, which the JVM initializes on first access to that nested class.
 */
package de.ixvorix.bonus.ui.components;

import dagger.internal.Provider;

public final class MainNavigationBarViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static MainNavigationBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MainNavigationBarViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The boolean from provide is autoboxed to Boolean here.
     */
    @Override
    public Boolean get() {
        return MainNavigationBarViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static final class InstanceHolder {
        static final MainNavigationBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainNavigationBarViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
            super();
        }
    }
}
