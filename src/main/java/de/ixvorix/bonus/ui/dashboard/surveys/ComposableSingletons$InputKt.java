/*
 * Keeps one shared e_2 wrapper around a ComposableLambdaDispatcher and exposes the body behind it.
 * That body draws the u0_2.b() icon with field p of the t0_2 value read through composerImpl.j.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import I0.h1_2;
import I0.t0_2;

import M0.n_2;
import M0.s_2;

import O5.u0_2;

import de.ixvorix.bonus.ui.dashboard.ComposableLambdaDispatcher;

public final class ComposableSingletons$InputKt {
   public static final ComposableSingletons$InputKt INSTANCE = new ComposableSingletons$InputKt();
   private static L9.e_2 _lambda$_788037768 = new U0.e_2(new ComposableLambdaDispatcher(1), false, -788037768);

   public static x9.z_2 inputIconContent(n_2 composer, int changed) {
      return lambda__788037768$lambda$0(composer, changed);
   }

   private static final x9.z_2 lambda__788037768$lambda$0(n_2 composer, int changed) {
      boolean shouldCompose;
      // Only a value of 2 in the low two bits turns drawing off. For example, changed 6 gives 6 &
      // 3 = 2 and skips, while changed 1 or 3 draws.
      if ((changed & 3) != 2) {
         shouldCompose = true;
      } else {
         shouldCompose = false;
      }

      s_2 composerImpl = (s_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         h1_2.b(u0_2.b(), null, null, ((t0_2)composerImpl.j(I0.u0_2.a)).p, composerImpl, 48, 4);
      } else {
         // When O returns false, only R is called and h1_2.b is never reached.
         composerImpl.R();
      }

      return x9.z_2.a;
   }

   public final L9.e_2 getLambda$_788037768$app_release() {
      return _lambda$_788037768;
   }
}
