/*
 * Exposes KeyModule's constant true through a provider: create() returns one shared instance, and
 * get() boxes the result of provide(), which delegates to
 * AuthManagerViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

public final class AuthManagerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthManagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    static final AuthManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
