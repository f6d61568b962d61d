/*
 * Binds an int and a String to one of nine composables in five Kt classes. invoke then calls the
 * chosen composable with that pair plus the Composer and Integer it receives. The variant is
 * stored once at construction and never changes.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.ProfileAvatarViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.InputKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;

import kotlin.jvm.functions.Function2;

public final class IdTitleContentLambda implements Function2 {
   public final int id;
   public final String title;
   // Selects which composable invoke() forwards to.
   public final int variant;

   /**
    * Takes the String before the int, plus an explicit variant. For example, ("x", 5, 4) makes
    * invoke call genericTileBannerContent(5, "x", ...).
    */
   public IdTitleContentLambda(String title, int id, int variant) {
      this.variant = variant;
      this.title = title;
      this.id = id;
   }

   /**
    * With the int first and no variant argument, this constructor always selects variant 3. So (5,
    * "x") renders renderBonusDetailBody(5, "x", ...), the same as ("x", 5, 3).
    */
   public IdTitleContentLambda(int id, String title) {
      this.variant = 3;
      this.id = id;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            return BonusDetailViewKt.renderBonusDetailTitle(this.id, this.title, (Composer)composer, (Integer)changed);
         case 1:
            return BonusDetailViewKt.renderBonusDetailInfo(this.id, this.title, (Composer)composer, (Integer)changed);
         case 2:
            return BonusDetailViewKt.renderBonusDetailFooter(this.id, this.title, (Composer)composer, (Integer)changed);
         case 3:
            return BonusDetailViewKt.renderBonusDetailBody(this.id, this.title, (Composer)composer, (Integer)changed);
         case 4:
            return DashboardSliderViewKt.genericTileBannerContent(
               this.id, this.title, (Composer)composer, (Integer)changed
            );
         case 5:
            return ProfileAvatarViewKt.invokeProfileAvatarView(this.id, this.title, (Composer)composer, (Integer)changed);
         case 6:
            return InputKt.invokeReactionItem(this.id, this.title, (Composer)composer, (Integer)changed);
         case 7:
            return RegisterEmailViewKt.recomposeCompanyId(this.id, this.title, (Composer)composer, (Integer)changed);
         // Variant 8 and any value outside 0 to 7 reach this branch.
         default:
            return RegistrationSuccessViewKt.invokeCompanyId(this.id, this.title, (Composer)composer, (Integer)changed);
      }
   }
}
