/*
 * Provides the PostLikeUseCase, whose single input is a PostsRepository rather than a service.
 * create() stores that provider, and get() casts its value. The value goes through the static
 * providePostLikeUseCase() to AppModule, with a non-null check.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.PostsRepository;
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase;

public final class AppModule_ProvidePostLikeUseCaseFactory implements Factory {
  private final Provider postsRepositoryProvider;

  private AppModule_ProvidePostLikeUseCaseFactory(Provider postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public PostLikeUseCase get() {
    // The provider is raw, so anything other than a PostsRepository fails here with
    // ClassCastException.
    return providePostLikeUseCase((PostsRepository) postsRepositoryProvider.get());
  }

  public static AppModule_ProvidePostLikeUseCaseFactory create(
      Provider postsRepositoryProvider) {
    return new AppModule_ProvidePostLikeUseCaseFactory(postsRepositoryProvider);
  }

  public static PostLikeUseCase providePostLikeUseCase(PostsRepository postsRepository) {
    PostLikeUseCase useCase = AppModule.INSTANCE.providePostLikeUseCase(postsRepository);
    // A null use case from AppModule throws NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
