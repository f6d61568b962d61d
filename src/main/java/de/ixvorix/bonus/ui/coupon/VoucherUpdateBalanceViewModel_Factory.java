/*
 * Builds VoucherUpdateBalanceViewModel objects for Dagger: create stores providers for a
 * SavedStateHandle and a CouponRepository, and each get call asks both for values, casts them, and
 * hands them to newInstance, which calls the constructor.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CouponRepository;

public final class VoucherUpdateBalanceViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider couponRepoProvider;

  private VoucherUpdateBalanceViewModel_Factory(Provider savedStateHandleProvider,
      Provider couponRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public VoucherUpdateBalanceViewModel get() {
    // Providers are asked in constructor order, saved state first and then the repository, and
    // both are asked again on every get call.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CouponRepository) couponRepoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static VoucherUpdateBalanceViewModel_Factory create(
      Provider savedStateHandleProvider, Provider couponRepoProvider) {
    return new VoucherUpdateBalanceViewModel_Factory(savedStateHandleProvider, couponRepoProvider);
  }

  public static VoucherUpdateBalanceViewModel newInstance(SavedStateHandle savedStateHandle,
      CouponRepository couponRepo) {
    return new VoucherUpdateBalanceViewModel(savedStateHandle, couponRepo);
  }
}
