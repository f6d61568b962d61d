package de.ixvorix.bonus.ui.dashboard.posts;

import android.content.Context;

import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.repositories.PostsRepository;

/**
 * Each get() pulls a fresh value from all four providers and builds a new view model. Nothing is
 * cached here.
 */
public final class PostDetailViewModel_Factory implements D8.c_2 {
  private final D8.c_2 contextProvider;

  private final D8.c_2 postsRepositoryProvider;

  private final D8.c_2 postLikeUseCaseProvider;

  private final D8.c_2 indicatorsRepositoryProvider;

  private PostDetailViewModel_Factory(D8.c_2 contextProvider,
      D8.c_2 postsRepositoryProvider,
      D8.c_2 postLikeUseCaseProvider,
      D8.c_2 indicatorsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // The provider order must match the constructor: context, posts repository, like use case,
    // indicators repository. A provider yielding the wrong type fails at its cast.
    return newInstance((Context) contextProvider.get(), (PostsRepository) postsRepositoryProvider.get(), (PostLikeUseCase) postLikeUseCaseProvider.get(), (IndicatorsRepository) indicatorsRepositoryProvider.get());
  }

  public static PostDetailViewModel_Factory create(D8.c_2 contextProvider,
      D8.c_2 postsRepositoryProvider,
      D8.c_2 postLikeUseCaseProvider,
      D8.c_2 indicatorsRepositoryProvider) {
    return new PostDetailViewModel_Factory(contextProvider, postsRepositoryProvider, postLikeUseCaseProvider, indicatorsRepositoryProvider);
  }

  /**
   * This builds the view model directly from ready values, without going through the providers.
   */
  public static PostDetailViewModel newInstance(Context context, PostsRepository postsRepository,
      PostLikeUseCase postLikeUseCase, IndicatorsRepository indicatorsRepository) {
    return new PostDetailViewModel(context, postsRepository, postLikeUseCase, indicatorsRepository);
  }
}
