/*
 * Produces PointsRequestViewModel objects from providers of PointsRequestRepository and
 * CurrentUserRepository. create stores both, and get takes one value from each and forwards them
 * to newInstance, which calls the constructor with the request repository first.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.PointsRequestRepository;

public final class PointsRequestViewModel_Factory implements Provider<PointsRequestViewModel> {
  private final Provider<PointsRequestRepository> requestRepoProvider;

  private final Provider<CurrentUserRepository> currentUserRepoProvider;

  private PointsRequestViewModel_Factory(Provider<PointsRequestRepository> requestRepoProvider,
      Provider<CurrentUserRepository> currentUserRepoProvider) {
    this.requestRepoProvider = requestRepoProvider;
    this.currentUserRepoProvider = currentUserRepoProvider;
  }

  @Override
  public PointsRequestViewModel get() {
    return newInstance(requestRepoProvider.get(), currentUserRepoProvider.get());
  }

  public static PointsRequestViewModel_Factory create(
      Provider<PointsRequestRepository> requestRepoProvider,
      Provider<CurrentUserRepository> currentUserRepoProvider) {
    return new PointsRequestViewModel_Factory(requestRepoProvider, currentUserRepoProvider);
  }

  /**
   * The parameter order must match the constructor's; because the two arguments have different
   * types, swapping them fails to compile rather than silently mixing them up.
   */
  public static PointsRequestViewModel newInstance(PointsRequestRepository requestRepo,
      CurrentUserRepository currentUserRepo) {
    return new PointsRequestViewModel(requestRepo, currentUserRepo);
  }
}
