/*
 * Provides the SharedPreferencesManager from a Context, its only input. create() keeps the context
 * provider, and each get() resolves it and casts it to Context. The value is passed to
 * provideSharedPreferencesManager(), which calls AppModule and throws if the manager comes back
 * null.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.services.SharedPreferencesManager;

public final class AppModule_ProvideSharedPreferencesManagerFactory implements Factory {
  private final Provider contextProvider;

  private AppModule_ProvideSharedPreferencesManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // Any Context subtype passes this cast, so an Application or an Activity context is accepted
    // alike.
    return provideSharedPreferencesManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesManagerFactory create(
      Provider contextProvider) {
    return new AppModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    SharedPreferencesManager manager = AppModule.INSTANCE.provideSharedPreferencesManager(context);
    // NullPointerException if AppModule returns null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
