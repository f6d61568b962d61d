/*
 * Binds a callback into a no-argument function whose id picks the action: 0 calls
 * TaskRequestViewKt.invokeSelectedStatus, and any other id calls
 * TaskNotificationViewKt.navigateToBonuses, each with the stored callback.
 */
package de.ixvorix.bonus.ui.task.request;

import functions.Function0;
import functions.Function1;

import de.ixvorix.bonus.ui.task.notification.TaskNotificationViewKt;

public final class TaskRequestSupplier implements Function0 {
   public final int $r8$classId;
   public final Function1 callback;

   /**
    * The id is stored as given, with no range check.
    */
   public TaskRequestSupplier(int classId, Function1 callback) {
      this.$r8$classId = classId;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         case 0:
            return TaskRequestViewKt.invokeSelectedStatus(this.callback);
         default:
            return TaskNotificationViewKt.navigateToBonuses(this.callback);
      }
   }
}
