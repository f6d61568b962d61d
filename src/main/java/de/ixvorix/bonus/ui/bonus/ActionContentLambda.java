/*
 * Wraps one Function1 callback as a three-argument function object. When invoked with a scope, a
 * Composer and an Integer, it calls one of four composables chosen by the variant fixed at
 * construction. invoke casts each argument to the type its target takes, so a scope of any other
 * type raises a ClassCastException.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;

import i0.A_2;
import i0.v0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionContentLambda implements Function3 {
   public final Function1 onAction;
   // Selects which composable invoke() forwards to.
   public final int variant;

   public ActionContentLambda(int variant, Function1 onAction) {
      this.variant = variant;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Variants 0 to 2 are matched exactly. 3 and every other value, including negatives, fall to
      // the default target.
      switch (this.variant) {
         case 0:
            return FavoriteBonusesViewKt.defaultBonusSheetContent(
               this.onAction, (A_2)scope, (Composer)composer, (Integer)changed
            );
         case 1:
            return CouponsViewKt.renderHowToSheetContent(
               this.onAction, (A_2)scope, (Composer)composer, (Integer)changed
            );
         case 2:
            return HelpHubViewKt.recomposeHelpHubPadded(
               this.onAction, (v0_2)scope, (Composer)composer, (Integer)changed
            );
         default:
            return TasksViewKt.requestPointsItem(
               this.onAction, (k0.c_2)scope, (Composer)composer, (Integer)changed
            );
      }
   }
}
