package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.PostsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Each get() asks the backend source again; no repository is kept here.
 */
public final class AppModule_ProvidePostsRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private AppModule_ProvidePostsRepositoryFactory(c_2 backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public PostsRepository get() {
    return providePostsRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvidePostsRepositoryFactory create(
      c_2 backendProvider) {
    return new AppModule_ProvidePostsRepositoryFactory(backendProvider);
  }

  /**
   * Static path for callers that already have the backend at hand.
   */
  public static PostsRepository providePostsRepository(HttpV2Service backend) {
    PostsRepository repository = AppModule.INSTANCE.providePostsRepository(backend);
    y0_2.f(repository);
    return repository;
  }
}
