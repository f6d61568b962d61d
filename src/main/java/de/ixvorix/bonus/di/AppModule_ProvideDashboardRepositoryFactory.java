/*
 * Supplies a DashboardRepository from an HttpV2Service and the AppDatabase, resolving both
 * providers on each get and delegating to AppModule's provideDashboardRepository.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideDashboardRepositoryFactory implements Provider<DashboardRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private AppModule_ProvideDashboardRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<AppDatabase> databaseProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DashboardRepository get() {
    // The backend is fetched before the database, following Java's left-to-right evaluation of
    // arguments.
    return provideDashboardRepository(backendProvider.get(), databaseProvider.get());
  }

  public static AppModule_ProvideDashboardRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<AppDatabase> databaseProvider) {
    // Stores the two providers without resolving them; the private constructor leaves this as the
    // only way in.
    return new AppModule_ProvideDashboardRepositoryFactory(backendProvider, databaseProvider);
  }

  public static DashboardRepository provideDashboardRepository(HttpV2Service backend,
      AppDatabase database) {
    DashboardRepository repository = AppModule.INSTANCE.provideDashboardRepository(backend, database);
    // Throws when the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
