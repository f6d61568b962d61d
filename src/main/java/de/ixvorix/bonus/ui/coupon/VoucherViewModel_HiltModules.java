/*
 * Holds two Hilt module shapes for VoucherViewModel: an abstract ViewModel binding and a key
 * module whose provide always returns true.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.lifecycle.ViewModel;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoucherViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
