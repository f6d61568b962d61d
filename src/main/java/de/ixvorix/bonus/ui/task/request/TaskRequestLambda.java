/*
 * Binds a callback and a PointsRequestState into a two-argument composable function that calls one
 * of two TaskRequestViewKt functions. The choice is fixed at construction by the order of the
 * constructor arguments.
 */
package de.ixvorix.bonus.ui.task.request;

import functions.ComposeFunction2;
import functions.Function1;

import app.runtime.Composer;

import de.ixvorix.bonus.vms.PointsRequestState;

public final class TaskRequestLambda implements ComposeFunction2 {
   public final int $r8$classId;
   public final Function1 callback;
   public final PointsRequestState state;

   /**
    * Passing the state first sets id 1, so invoke calls noteField; passing the callback first sets
    * id 0, which selects selectedTaskHeader.
    */
   public TaskRequestLambda(PointsRequestState state, Function1 callback) {
      this.$r8$classId = 1;
      this.state = state;
      this.callback = callback;
   }

   public TaskRequestLambda(Function1 callback, PointsRequestState state) {
      this.$r8$classId = 0;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // A first argument that is not a Composer, or a second that is not an Integer, throws
      // ClassCastException; a null second argument throws NullPointerException on unboxing.
      int changed = (Integer) changedArg;
      switch (this.$r8$classId) {
         case 0:
            return TaskRequestViewKt.selectedTaskHeader(this.callback, this.state, composer, changed);
         // Any id other than 0 lands here.
         default:
            return TaskRequestViewKt.noteField(this.callback, this.state, composer, changed);
      }
   }
}
