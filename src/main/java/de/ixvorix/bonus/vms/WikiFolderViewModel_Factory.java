/*
 * Builds WikiFolderViewModel from a single wiki repository provider. create() stores that
 * provider, and every get() resolves it and passes the result to newInstance().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.WikiRepository;

public final class WikiFolderViewModel_Factory implements Provider {
  private final Provider wikiRepositoryProvider;

  private WikiFolderViewModel_Factory(Provider wikiRepositoryProvider) {
    this.wikiRepositoryProvider = wikiRepositoryProvider;
  }

  @Override
  public WikiFolderViewModel get() {
    // The raw provider result is cast, so a wrong type throws ClassCastException. Nothing is
    // cached between calls.
    return newInstance((WikiRepository) wikiRepositoryProvider.get());
  }

  public static WikiFolderViewModel_Factory create(
      Provider wikiRepositoryProvider) {
    return new WikiFolderViewModel_Factory(wikiRepositoryProvider);
  }

  public static WikiFolderViewModel newInstance(WikiRepository wikiRepository) {
    return new WikiFolderViewModel(wikiRepository);
  }
}
