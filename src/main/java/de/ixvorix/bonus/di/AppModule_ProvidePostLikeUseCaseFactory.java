package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.PostsRepository;
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase;

/**
 * Depends only on the posts repository, which is fetched again on each get().
 */
public final class AppModule_ProvidePostLikeUseCaseFactory implements c_2 {
  private final c_2 postsRepositoryProvider;

  private AppModule_ProvidePostLikeUseCaseFactory(c_2 postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public PostLikeUseCase get() {
    return providePostLikeUseCase((PostsRepository) postsRepositoryProvider.get());
  }

  public static AppModule_ProvidePostLikeUseCaseFactory create(
      c_2 postsRepositoryProvider) {
    return new AppModule_ProvidePostLikeUseCaseFactory(postsRepositoryProvider);
  }

  /**
   * Static form that takes an existing repository; the use case itself comes from AppModule.
   */
  public static PostLikeUseCase providePostLikeUseCase(PostsRepository postsRepository) {
    PostLikeUseCase useCase = AppModule.INSTANCE.providePostLikeUseCase(postsRepository);
    y0_2.f(useCase);
    return useCase;
  }
}
