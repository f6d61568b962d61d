/*
 * Holds two Hilt module shapes for VoucherUpdateBalanceViewModel: an abstract ViewModel binding
 * and a key module whose provide always returns true.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.lifecycle.ViewModel;

public final class VoucherUpdateBalanceViewModel_HiltModules {
  private VoucherUpdateBalanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoucherUpdateBalanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
