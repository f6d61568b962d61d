/*
 * Supplies the PostsRepository from the HttpV2Service; PostsRepository is also the input type of
 * the PostLikeUseCase factory. Resolution is deferred: create() keeps the provider, and get() asks
 * it, casts the result and calls providePostsRepository(), which delegates to AppModule.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.PostsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvidePostsRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private AppModule_ProvidePostsRepositoryFactory(Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public PostsRepository get() {
    // The backend is requested anew on every call, not once at construction.
    return providePostsRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvidePostsRepositoryFactory create(
      Provider backendProvider) {
    return new AppModule_ProvidePostsRepositoryFactory(backendProvider);
  }

  public static PostsRepository providePostsRepository(HttpV2Service backend) {
    PostsRepository repository = AppModule.INSTANCE.providePostsRepository(backend);
    // NullPointerException if AppModule returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
