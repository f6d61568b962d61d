package de.ixvorix.bonus.ui.onboarding.qrCode;

import D8.c_2;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Builds a new QRCodeExplanationViewModel on each get(), from whatever dataStoreProvider yields.
 */
public final class QRCodeExplanationViewModel_Factory implements c_2 {
  private final c_2 dataStoreProvider;

  private QRCodeExplanationViewModel_Factory(c_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public QRCodeExplanationViewModel get() {
    // Throws ClassCastException if dataStoreProvider yields anything but a DataStoreService.
    return newInstance((DataStoreService) dataStoreProvider.get());
  }

  public static QRCodeExplanationViewModel_Factory create(
      c_2 dataStoreProvider) {
    return new QRCodeExplanationViewModel_Factory(dataStoreProvider);
  }

  public static QRCodeExplanationViewModel newInstance(DataStoreService dataStore) {
    return new QRCodeExplanationViewModel(dataStore);
  }
}
