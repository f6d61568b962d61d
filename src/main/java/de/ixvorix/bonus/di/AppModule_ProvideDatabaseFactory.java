/*
 * Supplies the AppDatabase from a Context: get resolves the context provider on each call and
 * passes it to AppModule's provideDatabase, keeping no instance of its own.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.dao.AppDatabase;

public final class AppModule_ProvideDatabaseFactory implements Provider<AppDatabase> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(context);
    // Throws if the module returns null, so consumers of the database never see null.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
