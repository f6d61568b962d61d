package de.ixvorix.bonus.ui.dashboard.posts;

import de.ixvorix.bonus.repositories.PostsRepository;

/**
 * Each get() builds a new PostLikeUseCase from the repository provider. A provider yielding
 * another type fails at the cast.
 */
public final class PostLikeUseCase_Factory implements D8.c_2 {
  private final D8.c_2 postsRepositoryProvider;

  private PostLikeUseCase_Factory(D8.c_2 postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public PostLikeUseCase get() {
    return newInstance((PostsRepository) postsRepositoryProvider.get());
  }

  public static PostLikeUseCase_Factory create(D8.c_2 postsRepositoryProvider) {
    return new PostLikeUseCase_Factory(postsRepositoryProvider);
  }

  public static PostLikeUseCase newInstance(PostsRepository postsRepository) {
    return new PostLikeUseCase(postsRepository);
  }
}
