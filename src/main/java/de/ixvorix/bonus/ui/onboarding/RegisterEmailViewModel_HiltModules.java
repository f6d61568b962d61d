/*
 * Provides two nested holders for RegisterEmailViewModel: BindsModule's abstract binds method maps
 * the view model to ViewModel, and KeyModule.provide returns true.
 */
package de.ixvorix.bonus.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class RegisterEmailViewModel_HiltModules {
  private RegisterEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegisterEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
