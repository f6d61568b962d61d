/*
 * Groups two nested holders for AuthManagerViewModel: BindsModule declares it as a ViewModel
 * through an abstract method, and KeyModule's provide always returns true. The private
 * constructors stop either holder from being made outside.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import androidx.lifecycle.ViewModel;

public final class AuthManagerViewModel_HiltModules {
  private AuthManagerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthManagerViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
