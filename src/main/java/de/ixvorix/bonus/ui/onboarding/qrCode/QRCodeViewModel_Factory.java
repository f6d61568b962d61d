/*
 * Builds QRCodeViewModel instances. create() keeps a provider of the Android Context. Each get()
 * reads a Context from it and hands it to newInstance(), which calls the constructor, so the cast
 * fails at get() if the provider yields another type.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import dagger.internal.Provider;

import android.content.Context;

public final class QRCodeViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private QRCodeViewModel_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QRCodeViewModel get() {
    return newInstance((Context) contextProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider contextProvider) {
    return new QRCodeViewModel_Factory(contextProvider);
  }

  public static QRCodeViewModel newInstance(Context context) {
    return new QRCodeViewModel(context);
  }
}
