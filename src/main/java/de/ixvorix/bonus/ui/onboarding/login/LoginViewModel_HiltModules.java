/*
 * Pairs two nested holders for LoginViewModel. BindsModule declares binds, which takes the view
 * model as a ViewModel, and KeyModule.provide always returns true.
 */
package de.ixvorix.bonus.ui.onboarding.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
