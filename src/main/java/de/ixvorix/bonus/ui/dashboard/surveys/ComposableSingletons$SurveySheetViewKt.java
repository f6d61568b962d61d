/*
 * Keeps three shared e_2 wrappers, each around a ComposableLambdaDispatcher with its own index,
 * plus three static entry points that forward to private bodies. One body draws nothing, one draws
 * the d5_2.a() icon, and one draws a vector named Filled.Autorenew. That vector is built on first
 * use and kept in the static field Y4_2.a for later calls. Each body checks the low two bits of
 * changed before drawing.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import I0.h1_2;
import I0.t0_2;
import I0.u0_2;

import M0.n_2;
import M0.s_2;

import O5.Y4_2;
import O5.d5_2;

import de.ixvorix.bonus.ui.dashboard.ComposableLambdaDispatcher;

import h1.W_2;
import h1.r_2;

import n1.G_2;
import n1.f_2;

public final class ComposableSingletons$SurveySheetViewKt {
   public static final ComposableSingletons$SurveySheetViewKt INSTANCE = new ComposableSingletons$SurveySheetViewKt();
   /**
    * Created once during class initialization and returned unchanged by the getters below, so
    * every caller shares the same three objects.
    */
   private static L9.e_2 lambda$1081071318 = new U0.e_2(new ComposableLambdaDispatcher(3), false, 1081071318);
   private static L9.e_2 lambda$1470599734 = new U0.e_2(new ComposableLambdaDispatcher(4), false, 1470599734);
   private static L9.e_2 lambda$1512019460 = new U0.e_2(new ComposableLambdaDispatcher(5), false, 1512019460);

   public static x9.z_2 autorenewIconContent(n_2 composer, int changed) {
      return lambda_1512019460$lambda$0(composer, changed);
   }

   public static x9.z_2 iconContent(n_2 composer, int changed) {
      return lambda_1470599734$lambda$0(composer, changed);
   }

   public static x9.z_2 emptyContent(n_2 composer, int changed) {
      return lambda_1081071318$lambda$0(composer, changed);
   }

   private static final x9.z_2 lambda_1081071318$lambda$0(n_2 composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      s_2 composerImpl = (s_2)composer;
      // This body emits nothing either way. The check only decides whether R is called, which
      // happens when the low two bits of changed are 2, for example changed 2 or 6.
      if (!composerImpl.O(changed & 1, shouldCompose)) {
         composerImpl.R();
      }

      return x9.z_2.a;
   }

   private static final x9.z_2 lambda_1470599734$lambda$0(n_2 composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      s_2 composerImpl = (s_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         h1_2.b(d5_2.a(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return x9.z_2.a;
   }

   private static final x9.z_2 lambda_1512019460$lambda$0(n_2 composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      s_2 composerImpl = (s_2)composer;
      if (composerImpl.O(changed & 1, shouldCompose)) {
         // Reading Y4_2.a inside the drawing branch means a skipped call never builds the vector.
         f_2 icon = Y4_2.a;
         // Builds the icon vector once and caches it
         if (icon == null) {
            n1.e_2 builder = new n1.e_2("Filled.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = G_2.a;
            W_2 fill = new W_2(r_2.b);
            // Every path call below goes to this one object and forms two groups, each ending with
            // a(). Its X field is then handed to n1.e_2.a together with the fill.
            G4.c_2 path = new G4.c_2();
            path.h(12.0F, 6.0F);
            path.p(3.0F);
            path.g(4.0F, -4.0F);
            path.g(-4.0F, -4.0F);
            path.p(3.0F);
            path.c(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
            path.c(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
            path.f(6.7F, 14.8F);
            path.c(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
            path.c(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
            path.a();
            path.h(18.76F, 7.74F);
            path.f(17.3F, 9.2F);
            path.c(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
            path.c(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
            path.p(-3.0F);
            path.g(-4.0F, 4.0F);
            path.g(4.0F, 4.0F);
            path.p(-3.0F);
            path.c(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
            path.c(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
            path.a();
            n1.e_2.a(builder, path.X, fill);
            // Storing the built icon in Y4_2.a before drawing makes the null check above false on
            // later calls, so those calls skip the build.
            icon = builder.b();
            Y4_2.a = icon;
         }
         // The cached vector and a freshly built one are drawn the same way, using field w of the
         // t0_2 value read through composerImpl.j.
         h1_2.b(icon, null, null, ((t0_2)composerImpl.j(u0_2.a)).w, composerImpl, 48, 4);
      } else {
         composerImpl.R();
      }

      return x9.z_2.a;
   }

   public final L9.e_2 getLambda$1081071318$app_release() {
      return lambda$1081071318;
   }

   public final L9.e_2 getLambda$1470599734$app_release() {
      return lambda$1470599734;
   }

   public final L9.e_2 getLambda$1512019460$app_release() {
      return lambda$1512019460;
   }
}
