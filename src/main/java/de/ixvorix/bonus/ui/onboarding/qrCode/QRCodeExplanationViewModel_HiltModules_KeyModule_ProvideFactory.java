/*
 * Supplies the KeyModule flag through the Provider interface. get() boxes the boolean from
 * provide(), which forwards to QRCodeExplanationViewModel_HiltModules.KeyModule.provide() and so
 * yields true. create() returns the one shared instance in InstanceHolder, which the JVM builds
 * when that holder class is first initialised.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import dagger.internal.Provider;

public final class QRCodeExplanationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRCodeExplanationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRCodeExplanationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final QRCodeExplanationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeExplanationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
