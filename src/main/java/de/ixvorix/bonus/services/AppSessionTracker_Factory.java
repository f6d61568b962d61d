/*
 * Builds AppSessionTracker instances for dependency injection from an analytics manager provider
 * and an application context provider. get resolves both providers once per call, in that order,
 * and passes them to the constructor.
 */
package de.ixvorix.bonus.services;

import dagger.internal.Provider;

import android.content.Context;

public final class AppSessionTracker_Factory implements Provider {
    private final Provider analyticsProvider;
    private final Provider applicationContextProvider;

    private AppSessionTracker_Factory(Provider provider, Provider provider2) {
        this.analyticsProvider = provider;
        this.applicationContextProvider = provider2;
    }

    public static AppSessionTracker_Factory create(Provider provider, Provider provider2) {
        return new AppSessionTracker_Factory(provider, provider2);
    }

    /**
     * Lets callers that already hold an AnalyticsManager and a Context build the tracker without
     * going through any provider.
     */
    public static AppSessionTracker newInstance(AnalyticsManager analyticsManager, Context context) {
        return new AppSessionTracker(analyticsManager, context);
    }

    @Override // di.Provider
    public AppSessionTracker get() {
        return newInstance((AnalyticsManager) this.analyticsProvider.get(), (Context) this.applicationContextProvider.get());
    }
}
