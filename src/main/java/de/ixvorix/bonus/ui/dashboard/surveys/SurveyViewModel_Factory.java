package de.ixvorix.bonus.ui.dashboard.surveys;

import D8.c_2;

import android.content.Context;

/**
 * Both providers are resolved again on every get, so each call builds a separate SurveyViewModel.
 * The results are cast unchecked to Context and SurveysRepository.
 */
public final class SurveyViewModel_Factory implements c_2 {
   private final c_2 contextProvider;
   private final c_2 surveysRepositoryProvider;

   private SurveyViewModel_Factory(c_2 contextProvider, c_2 surveysRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.surveysRepositoryProvider = surveysRepositoryProvider;
   }

   public static SurveyViewModel_Factory create(c_2 contextProvider, c_2 surveysRepositoryProvider) {
      return new SurveyViewModel_Factory(contextProvider, surveysRepositoryProvider);
   }

   public static SurveyViewModel newInstance(Context context, SurveysRepository repository) {
      return new SurveyViewModel(context, repository);
   }

   @Override
   public SurveyViewModel get() {
      return newInstance((Context)this.contextProvider.get(), (SurveysRepository)this.surveysRepositoryProvider.get());
   }
}
