package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import android.content.Context;

import de.ixvorix.bonus.dao.AppDatabase;

/**
 * Each get() resolves the context and calls AppModule.INSTANCE.provideDatabase again. This class
 * does not keep the database it returns.
 */
public final class AppModule_ProvideDatabaseFactory implements InstanceProvider<AppDatabase> {
  private final InstanceProvider<Context> contextProvider;

  private AppModule_ProvideDatabaseFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(InstanceProvider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(context);
    NullChecks.checkProvided(database);
    return database;
  }
}
