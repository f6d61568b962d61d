/*
 * Contains two nested holders for RegistrationSuccessViewModel: BindsModule declares an abstract
 * binds method to ViewModel, and KeyModule.provide always returns true.
 */
package de.ixvorix.bonus.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class RegistrationSuccessViewModel_HiltModules {
  private RegistrationSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegistrationSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
