/*
 * Serves the key module's constant true through one shared Dagger provider: create returns the
 * holder's single instance, and get boxes the value from provide, which delegates to
 * VoucherViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.coupon;

import dagger.internal.Provider;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VoucherViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
