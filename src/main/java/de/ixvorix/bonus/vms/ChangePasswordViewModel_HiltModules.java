/*
 * Groups two nested module classes for ChangePasswordViewModel: one declares it as a ViewModel
 * binding, and the other supplies a constant true value.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
