/*
 * Supplies WhatIsValueViewModel instances to Dagger: create wraps one DataStoreService provider,
 * and each get resolves it again and builds a view model through newInstance.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class WhatIsValueViewModel_Factory implements Provider<WhatIsValueViewModel> {
  private final Provider<DataStoreService> dataStoreServiceProvider;

  private WhatIsValueViewModel_Factory(Provider<DataStoreService> dataStoreServiceProvider) {
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public WhatIsValueViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(dataStoreServiceProvider.get());
  }

  public static WhatIsValueViewModel_Factory create(
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new WhatIsValueViewModel_Factory(dataStoreServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataStoreService.
   */
  public static WhatIsValueViewModel newInstance(DataStoreService dataStoreService) {
    return new WhatIsValueViewModel(dataStoreService);
  }
}
