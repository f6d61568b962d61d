/*
 * Adapts a captured a_2 action into one no-argument a_2. Its invoke hands that action to one of
 * five helpers, chosen by kind.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.a_2;

public final class DashboardActionLambda implements a_2 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final a_2 action;

   public DashboardActionLambda(int kind, a_2 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 3 each pick a named helper. Kind 4 and any other value, including negatives, go
      // to invokeCloseAction.
      switch(this.kind) {
         case 0:
            return DashboardSurveyPreviewViewKt.invokeClickAction(this.action);
         case 1:
            return DashboardSurveyQuickStartViewKt.invokeQuickStartAction(this.action);
         case 2:
            return InputKt.invokePrevQuestion(this.action);
         case 3:
            return InputKt.invokeNextQuestion(this.action);
         default:
            return SurveySheetViewKt.invokeCloseAction(this.action);
      }
   }
}
