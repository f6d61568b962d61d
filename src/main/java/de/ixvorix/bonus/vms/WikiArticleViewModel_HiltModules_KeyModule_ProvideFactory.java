/*
 * Presents WikiArticleViewModel's KeyModule flag as a Dagger Provider. create() reuses one
 * holder-held instance, and get() boxes the constant true from KeyModule.provide().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class WikiArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WikiArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WikiArticleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class initializes once, on first access, so this object is the only one create()
     * ever returns.
     */
    static final WikiArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WikiArticleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
