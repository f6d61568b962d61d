/*
 * Offers WikiFolderViewModel's KeyModule flag through a Dagger Provider. create() returns one
 * shared instance, and get() boxes KeyModule.provide()'s constant true.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class WikiFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WikiFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WikiFolderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, so repeated create() calls share this
     * object.
     */
    static final WikiFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WikiFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
