/*
 * Exposes KeyModule's constant as a Provider of Boolean through a single shared, lazily created
 * instance.
 */
package de.ixvorix.bonus.ui;

import dagger.internal.Provider;

public final class ContentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE, so every call returns the same
    // object.
    return provide();
  }

  public static ContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so every call to create returns this same object.
     */
    static final ContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
