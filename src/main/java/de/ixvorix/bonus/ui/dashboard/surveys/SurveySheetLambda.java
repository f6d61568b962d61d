/*
 * Stores the arguments of one of two recompose calls so invoke can replay it later with a new
 * composer and flags. The first constructor targets the modal bottom sheet and needs a
 * DashboardSurveysViewModel. The second targets the survey sheet view and needs a SurveyViewModel.
 * Both fill the same fields and differ only in the order invoke passes them on.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.a_2;
import L9.c_2;
import L9.e_2;

import M0.n_2;

import androidx.lifecycle.ViewModel;

public final class SurveySheetLambda implements e_2 {
   // 0 recomposes the modal bottom sheet, any other value the survey sheet
   public final int kind;
   public final int index;
   /**
    * May be null. It is forwarded exactly as stored.
    */
   public final Integer selected;
   public final boolean enabled;
   public final ViewModel viewModel;
   public final c_2 onChange;
   public final a_2 onAction;
   public final int changed;
   public final int defaults;

   /**
    * Kind 0 constructor. invoke later passes onAction before onChange, matching this parameter
    * order.
    */
   public SurveySheetLambda(DashboardSurveysViewModel viewModel, int index, Integer selected, boolean enabled, a_2 onAction, c_2 onChange, int changed, int defaults) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.index = index;
      this.selected = selected;
      this.enabled = enabled;
      this.onAction = onAction;
      this.onChange = onChange;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1 constructor. Here onChange comes before onAction, and the leading int index, rather
    * than a view model, tells this overload apart.
    */
   public SurveySheetLambda(int index, Integer selected, boolean enabled, SurveyViewModel viewModel, c_2 onChange, a_2 onAction, int changed, int defaults) {
      this.kind = 1;
      this.index = index;
      this.selected = selected;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.onChange = onChange;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.kind) {
         case 0:
            return SurveyModalBottomSheetViewKt.modelBottomSheetRecomposed((DashboardSurveysViewModel)this.viewModel, this.index, this.selected, this.enabled, this.onAction, this.onChange, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         default:
            return SurveySheetViewKt.recomposeSurveySheetView(this.index, this.selected, this.enabled, (SurveyViewModel)this.viewModel, this.onChange, this.onAction, this.changed, this.defaults, (n_2)composer, (Integer)flags);
      }
   }
}
