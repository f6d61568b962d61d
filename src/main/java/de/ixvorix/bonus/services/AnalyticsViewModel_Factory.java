/*
 * Builds AnalyticsViewModel instances for dependency injection. Each get call resolves a fresh
 * AnalyticsManager from the stored provider and passes it to the constructor.
 */
package de.ixvorix.bonus.services;

import dagger.internal.Provider;

public final class AnalyticsViewModel_Factory implements Provider {
    private final Provider analyticsManagerProvider;

    private AnalyticsViewModel_Factory(Provider provider) {
        this.analyticsManagerProvider = provider;
    }

    public static AnalyticsViewModel_Factory create(Provider provider) {
        return new AnalyticsViewModel_Factory(provider);
    }

    public static AnalyticsViewModel newInstance(AnalyticsManager analyticsManager) {
        return new AnalyticsViewModel(analyticsManager);
    }

    @Override // di.Provider
    public AnalyticsViewModel get() {
        // The provider result is cast to AnalyticsManager, so a provider of the wrong type throws
        // here.
        return newInstance((AnalyticsManager) this.analyticsManagerProvider.get());
    }
}
