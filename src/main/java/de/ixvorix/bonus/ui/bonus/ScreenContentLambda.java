/*
 * Stores the many arguments of one of four screen composables and, when invoked with a Composer
 * and an Integer, calls that composable with them. Each of the four constructors fixes a different
 * variant and fills the same eleven slots with differently typed values. A slot's name therefore
 * says only where a value is stored, not what it is. invoke casts each Object slot back to the
 * type its target needs. Each case passes the slots in exactly the order of its constructor's
 * parameters, so reordering a constructor's parameters requires reordering the matching case too.
 */
package de.ixvorix.bonus.ui.bonus;

import M0.a1_2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.CurrentUser;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel;
import de.ixvorix.bonus.vms.UserMenuViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   public final Function0 factory;
   public final Object first;
   /**
    * modifier, third, fourth and fifth are typed a1_2, but every constructor fills them with
    * M0.c0_2 values, so invoke passes them without a cast.
    */
   public final a1_2 modifier;
   public final Object second;
   public final a1_2 third;
   public final a1_2 fourth;
   public final a1_2 fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   // Selects which composable invoke() forwards to.
   public final int variant;

   /**
    * Variant 2: first holds a Function1 and second a ConversationsViewModel. The remaining slots
    * hold M0.c0_2 values, all passed to renderConversationsContent.
    */
   public ScreenContentLambda(Function0 factory, Function1 first, M0.c0_2 modifier, ConversationsViewModel second, M0.c0_2 third, M0.c0_2 fourth, M0.c0_2 fifth, M0.c0_2 sixth, M0.c0_2 seventh, M0.c0_2 eighth, M0.c0_2 ninth) {
      this.variant = 2;
      this.factory = factory;
      this.first = first;
      this.modifier = modifier;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   /**
    * Variant 1: first carries a CurrentUser, second a Function1, sixth a UserMenuViewModel,
    * seventh a Function0 and eighth an Android Context, all for userMenuViewContent.
    */
   public ScreenContentLambda(Function0 factory, CurrentUser first, Function1 second, UserMenuViewModel sixth, Function0 seventh, M0.c0_2 modifier, M0.c0_2 third, M0.c0_2 fourth, M0.c0_2 fifth, Context eighth, M0.c0_2 ninth) {
      this.variant = 1;
      this.factory = factory;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.modifier = modifier;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   /**
    * Variant 0: first holds a DefaultBonusListViewModel, second an r3.b_2 and ninth a
    * DefaultBonusViewModel. factory is the last parameter here and is also passed last, after
    * fifth, to renderBonusListContent.
    */
   public ScreenContentLambda(M0.c0_2 modifier, DefaultBonusListViewModel first, r3.b_2 second, M0.c0_2 sixth, M0.c0_2 seventh, M0.c0_2 eighth, M0.c0_2 third, M0.c0_2 fourth, DefaultBonusViewModel ninth, M0.c0_2 fifth, Function0 factory) {
      this.variant = 0;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.third = third;
      this.fourth = fourth;
      this.ninth = ninth;
      this.fifth = fifth;
      this.factory = factory;
   }

   /**
    * Variant 3: first is a String and second a NewConversationViewModel, followed by factory and
    * the eight M0.c0_2 values in slot order.
    */
   public ScreenContentLambda(String first, NewConversationViewModel second, Function0 factory, M0.c0_2 modifier, M0.c0_2 third, M0.c0_2 fourth, M0.c0_2 fifth, M0.c0_2 sixth, M0.c0_2 seventh, M0.c0_2 eighth, M0.c0_2 ninth) {
      this.variant = 3;
      this.first = first;
      this.second = second;
      this.factory = factory;
      this.modifier = modifier;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only the constructors set variant, so 0 to 3 are the only values that occur. Variant 3
      // takes the default branch.
      switch (this.variant) {
         case 0:
            return DefaultBonusListViewKt.renderBonusListContent(
               this.modifier,
               (DefaultBonusListViewModel)this.first,
               (r3.b_2)this.second,
               (M0.c0_2)this.sixth,
               (M0.c0_2)this.seventh,
               (M0.c0_2)this.eighth,
               this.third,
               this.fourth,
               (DefaultBonusViewModel)this.ninth,
               this.fifth,
               this.factory,
               (Composer)composer,
               (Integer)changed
            );
         case 1:
            return UserMenuViewKt.userMenuViewContent(
               this.factory,
               (CurrentUser)this.first,
               (Function1)this.second,
               (UserMenuViewModel)this.sixth,
               (Function0)this.seventh,
               this.modifier,
               this.third,
               this.fourth,
               this.fifth,
               (Context)this.eighth,
               (a1_2)this.ninth,
               (Composer)composer,
               (Integer)changed
            );
         case 2:
            return ConversationsViewKt.renderConversationsContent(
               this.factory,
               (Function1)this.first,
               this.modifier,
               (ConversationsViewModel)this.second,
               this.third,
               this.fourth,
               this.fifth,
               (a1_2)this.sixth,
               (a1_2)this.seventh,
               (a1_2)this.eighth,
               (a1_2)this.ninth,
               (Composer)composer,
               (Integer)changed
            );
         default:
            return NewConversationViewKt.renderNewConversationView(
               (String)this.first,
               (NewConversationViewModel)this.second,
               this.factory,
               this.modifier,
               this.third,
               this.fourth,
               this.fifth,
               (a1_2)this.sixth,
               (a1_2)this.seventh,
               (a1_2)this.eighth,
               (a1_2)this.ninth,
               (Composer)composer,
               (Integer)changed
            );
      }
   }
}
