/*
 * Builds VoucherViewModel instances for Dagger from three providers: the saved state handle, the
 * coupon repository and the file cache service. The private constructor is reached only through
 * create(). Each get() then takes one value from each provider and passes them to newInstance,
 * which calls the view model's constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.services.FileCacheService;

public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CouponRepository> couponRepoProvider;

  private final Provider<FileCacheService> fileCacheServiceProvider;

  private VoucherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CouponRepository> couponRepoProvider,
      Provider<FileCacheService> fileCacheServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.fileCacheServiceProvider = fileCacheServiceProvider;
  }

  @Override
  public VoucherViewModel get() {
    // The providers are read in constructor-argument order on every call, so each get() yields a
    // new view model.
    return newInstance(savedStateHandleProvider.get(), couponRepoProvider.get(), fileCacheServiceProvider.get());
  }

  public static VoucherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CouponRepository> couponRepoProvider,
      Provider<FileCacheService> fileCacheServiceProvider) {
    return new VoucherViewModel_Factory(savedStateHandleProvider, couponRepoProvider, fileCacheServiceProvider);
  }

  /**
   * Lets a caller build the view model directly when all three values are already at hand.
   */
  public static VoucherViewModel newInstance(SavedStateHandle savedStateHandle,
      CouponRepository couponRepo, FileCacheService fileCacheService) {
    return new VoucherViewModel(savedStateHandle, couponRepo, fileCacheService);
  }
}
