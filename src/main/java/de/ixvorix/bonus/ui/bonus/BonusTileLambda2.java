/*
 * Captures a Bonus, a click callback, a position and a Function1. When invoked with a Composer and
 * an Integer, it passes all of them unchanged to either the tile container or the tile content
 * composable.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.Bonus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BonusTileLambda2 implements Function2 {
   public final Bonus bonus;
   public final Function0 onClick;
   public final int position;
   public final Function1 onOpen;
   // Selects which composable invoke() forwards to.
   public final int variant;

   public BonusTileLambda2(Bonus bonus, Function0 onClick, int position, Function1 onOpen, int variant) {
      this.variant = variant;
      this.bonus = bonus;
      this.onClick = onClick;
      this.position = position;
      this.onOpen = onOpen;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only 0 selects the container. Every other variant value, such as 1, renders the content
      // composable.
      switch (this.variant) {
         case 0:
            return DefaultBonusTileKt.DefaultBonusTileContainer(
               this.bonus, this.onClick, this.position, this.onOpen, (Composer)composer, (Integer)changed
            );
         default:
            return DefaultBonusTileKt.DefaultBonusTileContent(
               this.bonus, this.onClick, this.position, this.onOpen, (Composer)composer, (Integer)changed
            );
      }
   }
}
