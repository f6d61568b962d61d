/*
 * Groups two Hilt modules for VoucherViewModel. KeyModule supplies true for its key, and
 * BindsModule binds the view model as a ViewModel.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoucherViewModel vm);
  }
}
