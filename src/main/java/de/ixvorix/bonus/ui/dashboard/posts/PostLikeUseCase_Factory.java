/*
 * Supplies a new PostLikeUseCase on every get call, built from whatever PostsRepository the
 * wrapped dagger provider returns then. newInstance builds one from a ready repository.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import de.ixvorix.bonus.repositories.PostsRepository;

public final class PostLikeUseCase_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider postsRepositoryProvider;

  private PostLikeUseCase_Factory(dagger.internal.Provider postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public PostLikeUseCase get() {
    // The raw provider result is cast, so a value that is not a PostsRepository throws
    // ClassCastException.
    return newInstance((PostsRepository) postsRepositoryProvider.get());
  }

  public static PostLikeUseCase_Factory create(dagger.internal.Provider postsRepositoryProvider) {
    return new PostLikeUseCase_Factory(postsRepositoryProvider);
  }

  public static PostLikeUseCase newInstance(PostsRepository postsRepository) {
    return new PostLikeUseCase(postsRepository);
  }
}
