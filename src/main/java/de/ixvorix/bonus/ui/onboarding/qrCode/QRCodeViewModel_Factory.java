package de.ixvorix.bonus.ui.onboarding.qrCode;

import D8.c_2;

import android.content.Context;

/**
 * Builds a new QRCodeViewModel on each get(), from the Context that contextProvider yields.
 */
public final class QRCodeViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private QRCodeViewModel_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // Throws ClassCastException if contextProvider yields a non-Context.
    return newInstance((Context) contextProvider.get());
  }

  public static QRCodeViewModel_Factory create(c_2 contextProvider) {
    return new QRCodeViewModel_Factory(contextProvider);
  }

  public static QRCodeViewModel newInstance(Context context) {
    return new QRCodeViewModel(context);
  }
}
