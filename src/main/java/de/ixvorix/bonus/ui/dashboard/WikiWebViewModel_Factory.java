/*
 * Creates a fresh WikiWebViewModel on each get from whatever DataStoreService its provider returns
 * at that moment. create only stores the provider, and newInstance builds the view model directly
 * from a given service.
 */
package de.ixvorix.bonus.ui.dashboard;

import dagger.internal.Provider;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class WikiWebViewModel_Factory implements Provider {
  private final Provider dataStoreProvider;

  private WikiWebViewModel_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WikiWebViewModel get() {
    return newInstance((DataStoreService) dataStoreProvider.get());
  }

  public static WikiWebViewModel_Factory create(Provider dataStoreProvider) {
    return new WikiWebViewModel_Factory(dataStoreProvider);
  }

  public static WikiWebViewModel newInstance(DataStoreService dataStore) {
    return new WikiWebViewModel(dataStore);
  }
}
