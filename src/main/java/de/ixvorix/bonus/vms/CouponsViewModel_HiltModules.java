/*
 * Holds two nested modules for CouponsViewModel: BindsModule declares the view model as a
 * ViewModel binding, and KeyModule returns a fixed true value.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CouponsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
