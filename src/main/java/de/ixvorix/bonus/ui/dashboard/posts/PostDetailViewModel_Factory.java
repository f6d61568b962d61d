/*
 * Builds a new PostDetailViewModel on each get call for dagger, pulling a Context,
 * PostsRepository, PostLikeUseCase and IndicatorsRepository from four providers. create wraps the
 * providers, while newInstance builds directly from ready values, so both paths end in the same
 * constructor call.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import android.content.Context;

import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.repositories.PostsRepository;

public final class PostDetailViewModel_Factory implements dagger.internal.Provider {
  /**
   * All four fields are raw dagger.internal.Provider, so element types are checked only by the
   * casts in get.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider postsRepositoryProvider;

  private final dagger.internal.Provider postLikeUseCaseProvider;

  private final dagger.internal.Provider indicatorsRepositoryProvider;

  private PostDetailViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider postsRepositoryProvider,
      dagger.internal.Provider postLikeUseCaseProvider,
      dagger.internal.Provider indicatorsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Each provider is asked once per call, in constructor order. A provider that yields the wrong
    // type throws ClassCastException here rather than at create time.
    return newInstance((Context) contextProvider.get(), (PostsRepository) postsRepositoryProvider.get(), (PostLikeUseCase) postLikeUseCaseProvider.get(), (IndicatorsRepository) indicatorsRepositoryProvider.get());
  }

  public static PostDetailViewModel_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider postsRepositoryProvider,
      dagger.internal.Provider postLikeUseCaseProvider,
      dagger.internal.Provider indicatorsRepositoryProvider) {
    return new PostDetailViewModel_Factory(contextProvider, postsRepositoryProvider, postLikeUseCaseProvider, indicatorsRepositoryProvider);
  }

  public static PostDetailViewModel newInstance(Context context, PostsRepository postsRepository,
      PostLikeUseCase postLikeUseCase, IndicatorsRepository indicatorsRepository) {
    return new PostDetailViewModel(context, postsRepository, postLikeUseCase, indicatorsRepository);
  }
}
