package de.ixvorix.bonus.ui.dashboard;

import D8.c_2;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Builds a new WikiWebViewModel on every get(). A data store supplier of the wrong type fails on
 * the cast in get().
 */
public final class WikiWebViewModel_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private WikiWebViewModel_Factory(c_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WikiWebViewModel get() {
    return newInstance((DataStoreService) dataStoreProvider.get());
  }

  public static WikiWebViewModel_Factory create(c_2 dataStoreProvider) {
    return new WikiWebViewModel_Factory(dataStoreProvider);
  }

  public static WikiWebViewModel newInstance(DataStoreService dataStore) {
    return new WikiWebViewModel(dataStore);
  }
}
