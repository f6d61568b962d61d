/*
 * Exposes WikiLinkViewModel's KeyModule flag as a Dagger Provider. create() returns one shared
 * instance, and get() boxes the true from KeyModule.provide().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class WikiLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WikiLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WikiLinkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, so every create() call returns this
     * same factory.
     */
    static final WikiLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WikiLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
