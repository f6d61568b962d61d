package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * A single backend dependency, looked up again every time get() is called.
 */
public final class AppModule_ProvideOnboardingRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private AppModule_ProvideOnboardingRepositoryFactory(c_2 backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideOnboardingRepositoryFactory create(
      c_2 backendProvider) {
    return new AppModule_ProvideOnboardingRepositoryFactory(backendProvider);
  }

  /**
   * Static entry for callers that already hold the backend; the result comes from AppModule.
   */
  public static OnboardingRepository provideOnboardingRepository(HttpV2Service backend) {
    OnboardingRepository repository = AppModule.INSTANCE.provideOnboardingRepository(backend);
    y0_2.f(repository);
    return repository;
  }
}
