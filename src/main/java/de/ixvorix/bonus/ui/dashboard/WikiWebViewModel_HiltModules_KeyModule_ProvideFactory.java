/*
 * Provider whose get always yields true by delegating to the wiki web key module. create returns
 * the same lazily built instance on every call.
 */
package de.ixvorix.bonus.ui.dashboard;

import dagger.internal.Provider;

public final class WikiWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WikiWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WikiWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created on the holder's first use and relies on the JVM's thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    static final WikiWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WikiWebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
