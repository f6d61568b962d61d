/*
 * Builds a DashboardViewModel from five repositories. create stores the providers once. Each get
 * resolves them in a fixed order (dashboard, current user, coupon, indicators, conversations) and
 * passes the results to newInstance. newInstance can also be called directly when the repositories
 * are already available. Every get builds a new view model, while whether repositories are shared
 * depends on what each provider returns.
 */
package de.ixvorix.bonus.ui.dashboard;

import dagger.internal.Provider;
import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;

public final class DashboardViewModel_Factory implements Provider {
  /**
   * Providers are stored unresolved, so no repository is obtained until get runs.
   */
  private final Provider dashboardRepositoryProvider;

  private final Provider currentUserRepositoryProvider;

  private final Provider couponRepositoryProvider;

  private final Provider indicatorsRepositoryProvider;

  private final Provider conversationsRepositoryProvider;

  /**
   * Private; instances are obtained only through create.
   */
  private DashboardViewModel_Factory(Provider dashboardRepositoryProvider,
      Provider currentUserRepositoryProvider,
      Provider couponRepositoryProvider,
      Provider indicatorsRepositoryProvider,
      Provider conversationsRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each provider result is cast to its expected repository type. A provider bound to the wrong
    // type therefore fails here with ClassCastException rather than when create is called.
    return newInstance((DashboardRepository) dashboardRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (CouponRepository) couponRepositoryProvider.get(), (IndicatorsRepository) indicatorsRepositoryProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider dashboardRepositoryProvider,
      Provider currentUserRepositoryProvider,
      Provider couponRepositoryProvider,
      Provider indicatorsRepositoryProvider,
      Provider conversationsRepositoryProvider) {
    return new DashboardViewModel_Factory(dashboardRepositoryProvider, currentUserRepositoryProvider, couponRepositoryProvider, indicatorsRepositoryProvider, conversationsRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the argument order matches the DashboardViewModel constructor.
   */
  public static DashboardViewModel newInstance(DashboardRepository dashboardRepository,
      CurrentUserRepository currentUserRepository, CouponRepository couponRepository,
      IndicatorsRepository indicatorsRepository, ConversationsRepository conversationsRepository) {
    return new DashboardViewModel(dashboardRepository, currentUserRepository, couponRepository, indicatorsRepository, conversationsRepository);
  }
}
