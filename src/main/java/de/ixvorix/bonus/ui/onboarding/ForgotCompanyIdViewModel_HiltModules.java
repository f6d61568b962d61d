/*
 * Groups two nested holders for ForgotCompanyIdViewModel: BindsModule declares an abstract method
 * that maps the view model to ViewModel, and KeyModule.provide always returns true.
 */
package de.ixvorix.bonus.ui.onboarding;

import androidx.lifecycle.ViewModel;

public final class ForgotCompanyIdViewModel_HiltModules {
  private ForgotCompanyIdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ForgotCompanyIdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
