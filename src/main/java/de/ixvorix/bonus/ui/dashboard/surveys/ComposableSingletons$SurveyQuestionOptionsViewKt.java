/*
 * Holds one shared e_2 wrapper and the body behind it. The body passes the value Y6_2.c returns
 * for a fixed id to C3_2.b and leaves the other arguments at null, zero or false.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import I0.C3_2;

import M0.n_2;
import M0.s_2;

import O5.Y6_2;

import de.ixvorix.bonus.ui.dashboard.ComposableLambdaDispatcher;

public final class ComposableSingletons$SurveyQuestionOptionsViewKt {
   public static final ComposableSingletons$SurveyQuestionOptionsViewKt INSTANCE = new ComposableSingletons$SurveyQuestionOptionsViewKt();
   private static L9.e_2 _lambda$_103163747 = new U0.e_2(new ComposableLambdaDispatcher(2), false, -103163747);

   public static x9.z_2 optionsTextContent(n_2 composer, int changed) {
      return lambda__103163747$lambda$0(composer, changed);
   }

   private static final x9.z_2 lambda__103163747$lambda$0(n_2 composer, int changed) {
      // A changed value whose low two bits equal 2, such as 2 or 10, skips drawing. The else
      // branch then only calls R.
      boolean shouldCompose = (changed & 3) != 2;
      s_2 composerImpl = (s_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         C3_2.b(Y6_2.c(composerImpl, 2131886849), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
               0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return x9.z_2.a;
   }

   public final L9.e_2 getLambda$_103163747$app_release() {
      return _lambda$_103163747;
   }
}
