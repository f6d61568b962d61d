package de.ixvorix.bonus.ui.dashboard;

import D8.c_2;
import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;

/**
 * Every call to get() constructs a new DashboardViewModel, because newInstance always uses new.
 * Nothing is cached between calls.
 */
public final class DashboardViewModel_Factory implements c_2 {
  private final c_2 dashboardRepositoryProvider;

  private final c_2 currentUserRepositoryProvider;

  private final c_2 couponRepositoryProvider;

  private final c_2 indicatorsRepositoryProvider;

  private final c_2 conversationsRepositoryProvider;

  /**
   * Private, so instances come only through create(). The argument order here must match the order
   * get() passes on to newInstance.
   */
  private DashboardViewModel_Factory(c_2 dashboardRepositoryProvider,
      c_2 currentUserRepositoryProvider,
      c_2 couponRepositoryProvider,
      c_2 indicatorsRepositoryProvider,
      c_2 conversationsRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each supplier is read once per call, in constructor order. A supplier yielding the wrong
    // type fails here with ClassCastException, not in create().
    return newInstance((DashboardRepository) dashboardRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (CouponRepository) couponRepositoryProvider.get(), (IndicatorsRepository) indicatorsRepositoryProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      c_2 dashboardRepositoryProvider,
      c_2 currentUserRepositoryProvider,
      c_2 couponRepositoryProvider,
      c_2 indicatorsRepositoryProvider,
      c_2 conversationsRepositoryProvider) {
    return new DashboardViewModel_Factory(dashboardRepositoryProvider, currentUserRepositoryProvider, couponRepositoryProvider, indicatorsRepositoryProvider, conversationsRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved and bypasses the stored suppliers entirely.
   */
  public static DashboardViewModel newInstance(DashboardRepository dashboardRepository,
      CurrentUserRepository currentUserRepository, CouponRepository couponRepository,
      IndicatorsRepository indicatorsRepository, ConversationsRepository conversationsRepository) {
    return new DashboardViewModel(dashboardRepository, currentUserRepository, couponRepository, indicatorsRepository, conversationsRepository);
  }
}
