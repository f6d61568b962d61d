/*
 * Wraps UserMenuViewModel's KeyModule flag in a Dagger Provider. create() returns a single shared
 * instance, and get() autoboxes the constant true from KeyModule.provide().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class UserMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder, so every create() call sees the same
     * factory.
     */
    static final UserMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
