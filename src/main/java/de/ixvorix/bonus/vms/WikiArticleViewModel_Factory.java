/*
 * Builds WikiArticleViewModel from two Dagger providers: the wiki repository and the HTTP backend.
 * create() keeps the providers, and each get() resolves both and passes them to newInstance(),
 * which runs the constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.WikiRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class WikiArticleViewModel_Factory implements Provider {
  private final Provider wikiRepositoryProvider;

  private final Provider backendProvider;

  private WikiArticleViewModel_Factory(Provider wikiRepositoryProvider,
      Provider backendProvider) {
    this.wikiRepositoryProvider = wikiRepositoryProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public WikiArticleViewModel get() {
    // Both providers are raw, so their results are cast, and a wrongly typed value throws
    // ClassCastException. Each call constructs a new view model.
    return newInstance((WikiRepository) wikiRepositoryProvider.get(), (HttpV2Service) backendProvider.get());
  }

  public static WikiArticleViewModel_Factory create(
      Provider wikiRepositoryProvider, Provider backendProvider) {
    return new WikiArticleViewModel_Factory(wikiRepositoryProvider, backendProvider);
  }

  public static WikiArticleViewModel newInstance(WikiRepository wikiRepository,
      HttpV2Service backend) {
    return new WikiArticleViewModel(wikiRepository, backend);
  }
}
