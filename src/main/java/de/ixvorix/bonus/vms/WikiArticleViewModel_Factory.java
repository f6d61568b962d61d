package de.ixvorix.bonus.vms;

import D8.c_2;

import de.ixvorix.bonus.repositories.WikiRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class WikiArticleViewModel_Factory implements c_2 {
  private final c_2 wikiRepositoryProvider;

  private final c_2 backendProvider;

  private WikiArticleViewModel_Factory(c_2 wikiRepositoryProvider,
      c_2 backendProvider) {
    this.wikiRepositoryProvider = wikiRepositoryProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public WikiArticleViewModel get() {
    // Queries both providers on every call, so each get() yields a new view model. A wrongly typed
    // provider fails at the cast.
    return newInstance((WikiRepository) wikiRepositoryProvider.get(), (HttpV2Service) backendProvider.get());
  }

  public static WikiArticleViewModel_Factory create(
      c_2 wikiRepositoryProvider, c_2 backendProvider) {
    return new WikiArticleViewModel_Factory(wikiRepositoryProvider, backendProvider);
  }

  /**
   * Takes dependencies directly and skips the providers.
   */
  public static WikiArticleViewModel newInstance(WikiRepository wikiRepository,
      HttpV2Service backend) {
    return new WikiArticleViewModel(wikiRepository, backend);
  }
}
