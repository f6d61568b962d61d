/*
 * Adapts HelpHubViewModel_HiltModules.KeyModule.provide to a Provider of Boolean, with one shared
 * factory object handed out by create.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class HelpHubViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpHubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and the JVM builds it
   * only once.
   */
  public static final class InstanceHolder {
    static final HelpHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpHubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
