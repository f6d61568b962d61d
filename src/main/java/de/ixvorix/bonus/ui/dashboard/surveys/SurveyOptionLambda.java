/*
 * Serves as a one-argument callback for survey option and slider input. It forwards the value and
 * the captured target to a helper picked by kind.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.c_2;

public final class SurveyOptionLambda implements c_2 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final Object target;

   public SurveyOptionLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      // Kinds 0 to 3 need target to be a c_2. Kinds 0 to 2 take a SurveyOption value and kind 3 an
      // Integer passed first. Any other kind needs a SliderDebouncer target and an Integer value.
      switch(this.kind) {
         case 0:
            return SurveyQuestionOptionsViewKt.onSingleOptionSelected((c_2)this.target, (SurveyOption)value);
         case 1:
            return SurveyQuestionOptionsViewKt.onMultiOptionSelected((c_2)this.target, (SurveyOption)value);
         case 2:
            return SurveyQuestionOptionsViewKt.selectOption((c_2)this.target, (SurveyOption)value);
         case 3:
            return SurveyQuestionOptionsViewKt.onSliderValueChanged((Integer)value, (c_2)this.target);
         default:
            return SliderKt.updateLiveStep((SliderDebouncer)this.target, (Integer)value);
      }
   }
}
