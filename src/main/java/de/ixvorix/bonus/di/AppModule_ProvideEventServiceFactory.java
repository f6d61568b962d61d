/*
 * Supplies the EventService from AppModule. It takes no inputs, so one shared factory instance
 * serves every caller. get() and the static provideEventService() both end in the same AppModule
 * call and null check.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.services.EventService;

public final class AppModule_ProvideEventServiceFactory implements Factory {
  @Override
  public EventService get() {
    return provideEventService();
  }

  public static AppModule_ProvideEventServiceFactory create() {
    // Each call returns the same holder instance rather than building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static EventService provideEventService() {
    EventService service = AppModule.INSTANCE.provideEventService();
    // Throws NullPointerException if AppModule returned null, so callers never see a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  /**
   * The JVM initialises this holder only on first access from create(), which gives one lazily
   * built factory and thread-safe initialisation.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideEventServiceFactory INSTANCE = new AppModule_ProvideEventServiceFactory();

    private InstanceHolder() {}
  }
}
