/*
 * Supplies the SurveysRepository from the HttpV2Service. create() stores the backend provider
 * unresolved, and get() resolves and casts it on each call. The value then goes through
 * provideSurveysRepository(), which delegates to AppModule and rejects null.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository;

public final class AppModule_ProvideSurveysRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private AppModule_ProvideSurveysRepositoryFactory(Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public SurveysRepository get() {
    // A provider yielding something other than an HttpV2Service fails at this cast.
    return provideSurveysRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideSurveysRepositoryFactory create(
      Provider backendProvider) {
    return new AppModule_ProvideSurveysRepositoryFactory(backendProvider);
  }

  public static SurveysRepository provideSurveysRepository(HttpV2Service backend) {
    SurveysRepository repository = AppModule.INSTANCE.provideSurveysRepository(backend);
    // Throws NullPointerException if AppModule returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
