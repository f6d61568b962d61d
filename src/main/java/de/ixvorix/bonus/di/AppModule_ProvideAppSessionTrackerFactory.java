package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import android.content.Context;

import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.AppSessionTracker;

/**
 * Every get() resolves the analytics provider, then the context provider, and passes both to
 * AppModule.INSTANCE.
 */
public final class AppModule_ProvideAppSessionTrackerFactory implements InstanceProvider<AppSessionTracker> {
  private final InstanceProvider<AnalyticsManager> analyticsProvider;

  private final InstanceProvider<Context> contextProvider;

  /**
   * A null provider is not rejected here. It fails with a NullPointerException only when get()
   * runs.
   */
  private AppModule_ProvideAppSessionTrackerFactory(InstanceProvider<AnalyticsManager> analyticsProvider,
      InstanceProvider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionTracker get() {
    return provideAppSessionTracker(analyticsProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppSessionTrackerFactory create(
      InstanceProvider<AnalyticsManager> analyticsProvider, InstanceProvider<Context> contextProvider) {
    return new AppModule_ProvideAppSessionTrackerFactory(analyticsProvider, contextProvider);
  }

  public static AppSessionTracker provideAppSessionTracker(AnalyticsManager analytics,
      Context context) {
    AppSessionTracker tracker = AppModule.INSTANCE.provideAppSessionTracker(analytics, context);
    NullChecks.checkProvided(tracker);
    return tracker;
  }
}
