/*
 * Creates CouponsViewModel objects. create stores a Provider of CouponRepository, and each get
 * fetches a repository from it and hands it to newInstance, which calls the view model constructor
 * directly.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CouponRepository;

public final class CouponsViewModel_Factory implements Provider<CouponsViewModel> {
  private final Provider<CouponRepository> couponRepoProvider;

  private CouponsViewModel_Factory(Provider<CouponRepository> couponRepoProvider) {
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public CouponsViewModel get() {
    return newInstance(couponRepoProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<CouponRepository> couponRepoProvider) {
    return new CouponsViewModel_Factory(couponRepoProvider);
  }

  /**
   * Callers that already hold a repository can build a view model here without going through a
   * provider.
   */
  public static CouponsViewModel newInstance(CouponRepository couponRepo) {
    return new CouponsViewModel(couponRepo);
  }
}
