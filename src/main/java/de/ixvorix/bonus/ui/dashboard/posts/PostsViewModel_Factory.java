/*
 * Creates a new PostsViewModel on each get call from the Context, PostsRepository and
 * PostLikeUseCase that three dagger providers return. create wraps the providers, and newInstance
 * builds directly from given values.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import android.content.Context;

import de.ixvorix.bonus.repositories.PostsRepository;

public final class PostsViewModel_Factory implements dagger.internal.Provider {
  /**
   * With the raw provider type, nothing checks what a provider yields until get casts it.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider postsRepositoryProvider;

  private final dagger.internal.Provider postLikeUseCaseProvider;

  private PostsViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider postsRepositoryProvider,
      dagger.internal.Provider postLikeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
  }

  @Override
  public PostsViewModel get() {
    // Each provider is queried once, in constructor order, and a wrong result type throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (PostsRepository) postsRepositoryProvider.get(), (PostLikeUseCase) postLikeUseCaseProvider.get());
  }

  public static PostsViewModel_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider postsRepositoryProvider,
      dagger.internal.Provider postLikeUseCaseProvider) {
    return new PostsViewModel_Factory(contextProvider, postsRepositoryProvider, postLikeUseCaseProvider);
  }

  public static PostsViewModel newInstance(Context context, PostsRepository postsRepository,
      PostLikeUseCase postLikeUseCase) {
    return new PostsViewModel(context, postsRepository, postLikeUseCase);
  }
}
