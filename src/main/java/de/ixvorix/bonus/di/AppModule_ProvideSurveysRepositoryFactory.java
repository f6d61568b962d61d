package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository;

/**
 * A single backend dependency, resolved again on every get().
 */
public final class AppModule_ProvideSurveysRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private AppModule_ProvideSurveysRepositoryFactory(c_2 backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public SurveysRepository get() {
    return provideSurveysRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideSurveysRepositoryFactory create(
      c_2 backendProvider) {
    return new AppModule_ProvideSurveysRepositoryFactory(backendProvider);
  }

  /**
   * Static form for callers that already hold the backend; the result comes from AppModule.
   */
  public static SurveysRepository provideSurveysRepository(HttpV2Service backend) {
    SurveysRepository repository = AppModule.INSTANCE.provideSurveysRepository(backend);
    y0_2.f(repository);
    return repository;
  }
}
