/*
 * Builds SetupViewModel instances for Dagger from five providers. create stores the providers, and
 * each get pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. Whether those values are shared or new on each call is decided by each provider,
 * not by this class.
 */
package de.ixvorix.bonus.ui.setup;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.AppCompatibilityRepository;
import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class SetupViewModel_Factory implements Provider<SetupViewModel> {
  /**
   * Providers are held rather than their values, so resolving the dependencies waits until get and
   * is repeated on every call.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<AppCompatibilityRepository> appCompatibilityRepositoryProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  private SetupViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AppCompatibilityRepository> appCompatibilityRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.appCompatibilityRepositoryProvider = appCompatibilityRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public SetupViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order:
    // context, current user, app compatibility, data store, bonus. A provider that throws stops
    // construction before any view model exists.
    return newInstance(applicationContextProvider.get(), currentUserRepositoryProvider.get(), appCompatibilityRepositoryProvider.get(), dataStoreProvider.get(), bonusRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory; the providers are not
   * checked for null here, so a null provider fails only later, inside get.
   */
  public static SetupViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AppCompatibilityRepository> appCompatibilityRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider,
      Provider<BonusRepository> bonusRepositoryProvider) {
    return new SetupViewModel_Factory(applicationContextProvider, currentUserRepositoryProvider, appCompatibilityRepositoryProvider, dataStoreProvider, bonusRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it skips the providers
   * entirely.
   */
  public static SetupViewModel newInstance(Context applicationContext,
      CurrentUserRepository currentUserRepository,
      AppCompatibilityRepository appCompatibilityRepository, DataStoreService dataStore,
      BonusRepository bonusRepository) {
    return new SetupViewModel(applicationContext, currentUserRepository, appCompatibilityRepository, dataStore, bonusRepository);
  }
}
