/*
 * Wraps VoucherViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so get()
 * boxes its true result.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Factory;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance is returned, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created lazily, on the first create() call, through JVM class initialization
   * of this holder.
   */
  public static final class InstanceHolder {
    static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
