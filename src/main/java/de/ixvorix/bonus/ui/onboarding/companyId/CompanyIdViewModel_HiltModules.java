/*
 * Pairs two nested holders for CompanyIdViewModel. BindsModule declares binds, which takes the
 * view model as a plain ViewModel, and KeyModule.provide always returns true.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

import androidx.lifecycle.ViewModel;

public final class CompanyIdViewModel_HiltModules {
  private CompanyIdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyIdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
