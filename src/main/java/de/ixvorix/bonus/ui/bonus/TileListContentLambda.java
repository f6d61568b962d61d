/*
 * Captures a List, a Function1 and an int position. On invoke with a Composer and an Integer, it
 * passes them in the order callback, list, position to one of four composables.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileListContentLambda implements Function2 {
   public final Function1 onClick;
   public final List items;
   public final int position;
   // Selects which composable invoke() forwards to.
   public final int variant;

   /**
    * Takes the list first plus an explicit variant, for example variant 2 for
    * attachmentDocListContent.
    */
   public TileListContentLambda(List items, Function1 onClick, int position, int variant) {
      this.variant = variant;
      this.items = items;
      this.onClick = onClick;
      this.position = position;
   }

   /**
    * Takes the callback first and always fixes variant 1, so invoke reaches
    * forwardDashboardTileSlider. The other constructor with variant 1 gives the same result.
    */
   public TileListContentLambda(Function1 onClick, List items, int position) {
      this.variant = 1;
      this.onClick = onClick;
      this.items = items;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            return BonusDetailViewKt.renderBonusDetailList(
               this.onClick, this.items, this.position, (Composer)composer, (Integer)changed
            );
         case 1:
            return DashboardTileViewKt.forwardDashboardTileSlider(
               this.onClick, this.items, this.position, (Composer)composer, (Integer)changed
            );
         case 2:
            return AttachmentViewsKt.attachmentDocListContent(
               this.onClick, this.items, this.position, (Composer)composer, (Integer)changed
            );
         // Variant 3 and any value outside 0 to 2 end here.
         default:
            return AttachmentViewsKt.attachmentPreviewRowContent(
               this.onClick, this.items, this.position, (Composer)composer, (Integer)changed
            );
      }
   }
}
