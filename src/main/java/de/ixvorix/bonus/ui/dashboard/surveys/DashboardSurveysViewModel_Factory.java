package de.ixvorix.bonus.ui.dashboard.surveys;

import D8.c_2;

/**
 * get resolves the provider on every call, so each call builds a new DashboardSurveysViewModel.
 * The provider's result is cast unchecked to SurveysRepository.
 */
public final class DashboardSurveysViewModel_Factory implements c_2 {
   private final c_2 surveysRepositoryProvider;

   private DashboardSurveysViewModel_Factory(c_2 surveysRepositoryProvider) {
      this.surveysRepositoryProvider = surveysRepositoryProvider;
   }

   public static DashboardSurveysViewModel_Factory create(c_2 surveysRepositoryProvider) {
      return new DashboardSurveysViewModel_Factory(surveysRepositoryProvider);
   }

   public static DashboardSurveysViewModel newInstance(SurveysRepository repository) {
      return new DashboardSurveysViewModel(repository);
   }

   @Override
   public DashboardSurveysViewModel get() {
      return newInstance((SurveysRepository)this.surveysRepositoryProvider.get());
   }
}
