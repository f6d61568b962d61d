/*
 * Exposes the key module's boolean through a provider backed by one shared, lazily created factory
 * instance.
 */
package de.ixvorix.bonus.ui.bonus;

public final class PoolPointsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {

    /**
     * The nested holder defers creating INSTANCE until create first touches it, relying on Java
     * class initialisation to build it once.
     */
    public static final class InstanceHolder {
        static final PoolPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoolPointsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PoolPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PoolPointsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the always-true result from the key module on each call.
        return Boolean.valueOf(provide());
    }
}
