/*
 * Holds the captured values for one of two composables and forwards a scope, a Composer and an
 * Integer to it when invoked as a three-argument function. Each constructor fixes the variant, so
 * the constructor chosen decides which composable runs. The six Object fields are shared slots,
 * and their names do not describe their contents in both variants. invoke casts each slot to the
 * type its target parameter needs.
 */
package de.ixvorix.bonus.ui.bonus;

import M0.a1_2;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;

import i0.A_2;
import i0.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BonusListLambda implements Function3 {
   public final Object label;
   public final Object onSelect;
   public final Function0 factory;
   public final Object viewModel;
   public final Object onDismiss;
   public final Object index;
   // Selects which composable invoke() forwards to.
   public final int variant;

   /**
    * Variant 0: the slots hold a String label, two Function1 callbacks, an Integer index and an
    * r3.b_2. invoke passes them to bonusListScaffoldContent in the order label, onSelect, factory,
    * viewModel, onDismiss, index.
    */
   public BonusListLambda(Function0 factory, Function1 onSelect, Function1 onDismiss, Integer index, String label, r3.b_2 viewModel) {
      this.variant = 0;
      this.label = label;
      this.onSelect = onSelect;
      this.factory = factory;
      this.viewModel = viewModel;
      this.onDismiss = onDismiss;
      this.index = index;
   }

   /**
    * Variant 1: onSelect holds a BonusesFilterViewModel and onDismiss a BonusesViewModel. invoke
    * passes them to filterModalContent between label and the two M0.c0_2 slots.
    */
   public BonusListLambda(m3.y_2 label, BonusesFilterViewModel onSelect, BonusesViewModel onDismiss, M0.c0_2 viewModel, Function0 factory, M0.c0_2 index) {
      this.variant = 1;
      this.label = label;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
      this.factory = factory;
      this.index = index;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            return DefaultBonusListViewKt.bonusListScaffoldContent(
               (String)this.label,
               (Function1)this.onSelect,
               this.factory,
               (r3.b_2)this.viewModel,
               (Function1)this.onDismiss,
               (Integer)this.index,
               (v0_2)scope,
               (Composer)composer,
               (Integer)changed
            );
         default:
            return BonusesFilterModalViewKt.filterModalContent(
               (m3.y_2)this.label,
               (BonusesFilterViewModel)this.onSelect,
               (BonusesViewModel)this.onDismiss,
               (a1_2)this.viewModel,
               this.factory,
               (a1_2)this.index,
               (A_2)scope,
               (Composer)composer,
               (Integer)changed
            );
      }
   }
}
