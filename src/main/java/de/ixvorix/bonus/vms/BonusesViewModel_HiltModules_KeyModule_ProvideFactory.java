/*
 * Serves the BonusesViewModel key string from KeyModule through the Provider interface. create
 * returns the single shared instance from InstanceHolder instead of building a new one. get and
 * provide return the same key after a null check.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class BonusesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static BonusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BonusesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    private static final BonusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BonusesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
