/*
 * Serves the key module's constant true through one shared Dagger provider: create returns the
 * holder's single instance, get boxes the result of provide, and provide delegates to
 * VoucherUpdateBalanceViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.coupon;

import dagger.internal.Provider;

public final class VoucherUpdateBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherUpdateBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VoucherUpdateBalanceViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherUpdateBalanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads, so the shared instance is made on the first create
     * call.
     */
    static final VoucherUpdateBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherUpdateBalanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
