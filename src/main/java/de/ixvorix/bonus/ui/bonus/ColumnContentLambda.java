/*
 * Adapts an r3.b_2 and a Function1 callback into a four-argument function. The function receives a
 * scope, an Integer index, a Composer and an Integer, and hands them with the captured pair to one
 * of three list-item composables.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ColumnContentLambda implements Function4 {
   public final r3.b_2 state;
   public final Function1 onAction;
   // Selects which composable invoke() forwards to.
   public final int variant;

   public ColumnContentLambda(r3.b_2 state, Function1 onAction, int variant) {
      this.variant = variant;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      // Variant 0 expects an l0.i scope, whereas 1 and the default expect k0.c_2. Any variant
      // other than 0 or 1 renders a task list item.
      switch (this.variant) {
         case 0:
            return FavoriteBonusesViewKt.renderBonusItemsContent(
               this.state,
               this.onAction,
               (l0.i)scope,
               (Integer)index,
               (Composer)composer,
               (Integer)changed
            );
         case 1:
            return CouponsViewKt.couponListItem(
               this.state, this.onAction, (k0.c_2)scope, (Integer)index, (Composer)composer, (Integer)changed
            );
         default:
            return TasksViewKt.taskListItem(
               this.state, this.onAction, (k0.c_2)scope, (Integer)index, (Composer)composer, (Integer)changed
            );
      }
   }
}
