/*
 * Provider whose get always yields true by delegating to the quick menu key module. create hands
 * out one shared instance.
 */
package de.ixvorix.bonus.ui.dashboard;

import dagger.internal.Provider;

public final class QuickMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // The boolean result is autoboxed, which yields Boolean.TRUE.
    return provide();
  }

  public static QuickMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create first reads it, relying on the
   * JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final QuickMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
