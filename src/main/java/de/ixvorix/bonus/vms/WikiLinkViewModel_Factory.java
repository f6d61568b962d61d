/*
 * Builds WikiLinkViewModel from one wiki repository provider. create() holds that provider, and
 * each get() resolves it and hands the result to newInstance().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.WikiRepository;

public final class WikiLinkViewModel_Factory implements Provider {
  private final Provider wikiRepositoryProvider;

  private WikiLinkViewModel_Factory(Provider wikiRepositoryProvider) {
    this.wikiRepositoryProvider = wikiRepositoryProvider;
  }

  @Override
  public WikiLinkViewModel get() {
    // The raw provider value is cast, and a mismatched type throws ClassCastException. Each call
    // yields a new view model.
    return newInstance((WikiRepository) wikiRepositoryProvider.get());
  }

  public static WikiLinkViewModel_Factory create(
      Provider wikiRepositoryProvider) {
    return new WikiLinkViewModel_Factory(wikiRepositoryProvider);
  }

  public static WikiLinkViewModel newInstance(WikiRepository wikiRepository) {
    return new WikiLinkViewModel(wikiRepository);
  }
}
