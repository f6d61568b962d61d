/*
 * Lets dagger build DashboardSurveysViewModel from a repository provider. get asks the provider
 * for a repository and constructs a new view model around it on every call.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import dagger.internal.Provider;

public final class DashboardSurveysViewModel_Factory implements Provider {
   private final Provider surveysRepositoryProvider;

   private DashboardSurveysViewModel_Factory(Provider surveysRepositoryProvider) {
      this.surveysRepositoryProvider = surveysRepositoryProvider;
   }

   public static DashboardSurveysViewModel_Factory create(Provider surveysRepositoryProvider) {
      return new DashboardSurveysViewModel_Factory(surveysRepositoryProvider);
   }

   /**
    * Usable without a provider, for example to build the view model directly from an existing
    * repository.
    */
   public static DashboardSurveysViewModel newInstance(SurveysRepository repository) {
      return new DashboardSurveysViewModel(repository);
   }

   @Override
   public DashboardSurveysViewModel get() {
      return newInstance((SurveysRepository)this.surveysRepositoryProvider.get());
   }
}
