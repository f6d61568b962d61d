/*
 * Provides the OnboardingRepository from the HttpV2Service alone. create() stores the backend
 * provider, and get() resolves and casts it. The static provideOnboardingRepository() calls
 * AppModule and checks that the result is not null; it can also be used directly with a ready
 * backend.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideOnboardingRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private AppModule_ProvideOnboardingRepositoryFactory(Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public OnboardingRepository get() {
    // A provider bound to a type other than HttpV2Service fails at this cast with
    // ClassCastException.
    return provideOnboardingRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideOnboardingRepositoryFactory create(
      Provider backendProvider) {
    return new AppModule_ProvideOnboardingRepositoryFactory(backendProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(HttpV2Service backend) {
    OnboardingRepository repository = AppModule.INSTANCE.provideOnboardingRepository(backend);
    // Throws NullPointerException on a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
