/*
 * Exposes KeyModule.provide as a Boolean provider. The create method hands out one shared
 * instance, and get() boxes the constant true that provide forwards from
 * CompanyIdViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

import dagger.internal.Provider;

public final class CompanyIdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyIdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built only when create first touches this class, and the same
   * object is then returned on every call.
   */
  public static final class InstanceHolder {
    static final CompanyIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyIdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
