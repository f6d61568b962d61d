/*
 * Builds VoucherViewModel objects for Dagger: create stores three providers, for a Context, a
 * SavedStateHandle and a CouponRepository, and each get call asks all three for values, casts
 * them, and passes them to newInstance, which calls the constructor.
 */
package de.ixvorix.bonus.ui.coupon;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CouponRepository;

public final class VoucherViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider couponRepoProvider;

  private VoucherViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider, Provider couponRepoProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Providers are asked in constructor order, context, saved state, repository, and each cast
    // throws ClassCastException if a provider returns the wrong type; no value is reused between
    // get calls.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(),
        (CouponRepository) couponRepoProvider.get());
  }

  /**
   * Only stores the three providers; none is resolved until get runs.
   */
  public static VoucherViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider, Provider couponRepoProvider) {
    return new VoucherViewModel_Factory(contextProvider, savedStateHandleProvider, couponRepoProvider);
  }

  public static VoucherViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      CouponRepository couponRepo) {
    return new VoucherViewModel(context, savedStateHandle, couponRepo);
  }
}
