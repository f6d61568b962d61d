/*
 * Exposes the KeyModule flag as a Provider. get() boxes provide(), which forwards to
 * QRCodeViewModel_HiltModules.KeyModule.provide() and so yields true. create() always returns the
 * single instance that InstanceHolder builds on first use.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import dagger.internal.Provider;

public final class QRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final QRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
