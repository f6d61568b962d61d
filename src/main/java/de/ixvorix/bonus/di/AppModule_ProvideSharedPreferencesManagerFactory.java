package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import android.content.Context;

import de.ixvorix.bonus.services.SharedPreferencesManager;

/**
 * The context is looked up each time get() runs; the factory stores only its source.
 */
public final class AppModule_ProvideSharedPreferencesManagerFactory implements c_2 {
  private final c_2 contextProvider;

  private AppModule_ProvideSharedPreferencesManagerFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesManagerFactory create(
      c_2 contextProvider) {
    return new AppModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  /**
   * Static entry for callers that already own a context, skipping the source lookup.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    SharedPreferencesManager manager = AppModule.INSTANCE.provideSharedPreferencesManager(context);
    y0_2.f(manager);
    return manager;
  }
}
