/*
 * Supplies SurveyViewModel instances to dagger from two providers, a Context and a
 * SurveysRepository. get reads both and builds a new view model on every call.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import dagger.internal.Provider;

import android.content.Context;

public final class SurveyViewModel_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider surveysRepositoryProvider;

   private SurveyViewModel_Factory(Provider contextProvider, Provider surveysRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.surveysRepositoryProvider = surveysRepositoryProvider;
   }

   public static SurveyViewModel_Factory create(Provider contextProvider, Provider surveysRepositoryProvider) {
      return new SurveyViewModel_Factory(contextProvider, surveysRepositoryProvider);
   }

   public static SurveyViewModel newInstance(Context context, SurveysRepository repository) {
      return new SurveyViewModel(context, repository);
   }

   @Override
   public SurveyViewModel get() {
      // The context is fetched before the repository, matching the constructor's parameter order.
      // Either cast fails if its provider yields the wrong type.
      return newInstance((Context)this.contextProvider.get(), (SurveysRepository)this.surveysRepositoryProvider.get());
   }
}
