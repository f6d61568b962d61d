/*
 * Pairs a String with a Function0. When invoked with a Composer and an Integer, it passes both to
 * one of three composables chosen by the variant.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
   public final String text;
   public final Function0 action;
   // Selects which composable invoke() forwards to.
   public final int variant;

   public StringContentLambda(String text, Function0 action, int variant) {
      this.variant = variant;
      this.text = text;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // 0 selects the clear-search button and 1 the filter top bar. 2 and every other value render
      // the wiki folder top bar.
      switch (this.variant) {
         case 0:
            return DefaultBonusListViewKt.renderClearSearchButton(this.text, this.action, (Composer)composer, (Integer)changed);
         case 1:
            return BonusesFilterCategoryViewKt.FilterTopBar(this.text, this.action, (Composer)composer, (Integer)changed);
         default:
            return WikiFolderViewKt.wikiFolderTopBar(this.text, this.action, (Composer)composer, (Integer)changed);
      }
   }
}
