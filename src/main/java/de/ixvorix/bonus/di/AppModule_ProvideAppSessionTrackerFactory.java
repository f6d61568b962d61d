/*
 * Supplies an AppSessionTracker from an AnalyticsManager and an Android Context, both pulled from
 * providers inside get and passed to AppModule's provideAppSessionTracker. The analytics provider
 * is resolved before the context, following Java's left-to-right argument order.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.AppSessionTracker;

public final class AppModule_ProvideAppSessionTrackerFactory implements Provider<AppSessionTracker> {
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies whatever Context the graph binds; this factory does not narrow it to an application
   * or activity context.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppSessionTrackerFactory(Provider<AnalyticsManager> analyticsProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSessionTracker get() {
    return provideAppSessionTracker(analyticsProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppSessionTrackerFactory create(
      Provider<AnalyticsManager> analyticsProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSessionTrackerFactory(analyticsProvider, contextProvider);
  }

  public static AppSessionTracker provideAppSessionTracker(AnalyticsManager analytics,
      Context context) {
    AppSessionTracker tracker = AppModule.INSTANCE.provideAppSessionTracker(analytics, context);
    // Fails with an exception if the module returns null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
