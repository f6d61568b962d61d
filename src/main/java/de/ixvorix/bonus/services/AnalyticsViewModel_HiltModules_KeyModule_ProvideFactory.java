/*
 * Serves as a stateless, shared factory for the key module's boolean. create returns one instance
 * held by a nested holder class, and get boxes the true value from KeyModule.provide.
 */
package de.ixvorix.bonus.services;

import dagger.internal.Provider;

public final class AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Created on first access of InstanceHolder, so the class loader makes it once and no
         * explicit locking is needed.
         */
        static final AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AnalyticsViewModel_HiltModules.KeyModule.provide();
    }

    @Override // di.Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE here, so no new object is allocated per
        // call.
        return Boolean.valueOf(provide());
    }
}
