/*
 * Builds QRCodeExplanationViewModel instances on demand. create() wraps a provider of the data
 * store. Each get() asks that provider for a value, casts it to DataStoreService and passes it to
 * newInstance(), which calls the constructor directly, so a provider of the wrong type fails only
 * when get() runs.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class QRCodeExplanationViewModel_Factory implements Provider {
  private final Provider dataStoreProvider;

  private QRCodeExplanationViewModel_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public QRCodeExplanationViewModel get() {
    return newInstance((DataStoreService) dataStoreProvider.get());
  }

  public static QRCodeExplanationViewModel_Factory create(
      Provider dataStoreProvider) {
    return new QRCodeExplanationViewModel_Factory(dataStoreProvider);
  }

  public static QRCodeExplanationViewModel newInstance(DataStoreService dataStore) {
    return new QRCodeExplanationViewModel(dataStore);
  }
}
