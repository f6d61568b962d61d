/*
 * Turns a SurveyViewModel into five no-argument actions. kind chooses whether invoke goes to
 * previous, next, retry, or the sheet's previous and next text helpers.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.a_2;

public final class SurveyActionLambda implements a_2 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final SurveyViewModel viewModel;

   public SurveyActionLambda(SurveyViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind 4 and any value outside 0 to 3 reach onNextQuestionText.
      switch(this.kind) {
         case 0:
            return SurveyQuestionViewKt.onPreviousClicked(this.viewModel);
         case 1:
            return SurveyQuestionViewKt.onNextClicked(this.viewModel);
         case 2:
            return SurveySheetViewKt.retryFailedAnswersAction(this.viewModel);
         case 3:
            return SurveySheetViewKt.onPreviousQuestionText(this.viewModel);
         default:
            return SurveySheetViewKt.onNextQuestionText(this.viewModel);
      }
   }
}
