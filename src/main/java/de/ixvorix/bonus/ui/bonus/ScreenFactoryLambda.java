/*
 * Wraps one Function0 so it can be handed to one of thirty component functions chosen by the
 * variant. invoke passes the stored Function0 to that function and returns whatever it returns.
 * The variant is fixed at construction, and neither the constructor nor invoke checks it against
 * the range of cases.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.components.AlertDialogKt;
import de.ixvorix.bonus.ui.components.ContainerViewKt;
import de.ixvorix.bonus.ui.components.PillTextInputKt;
import de.ixvorix.bonus.ui.components.PopUpOverlayKt;
import de.ixvorix.bonus.ui.components.ValuePointsTopAppBarKt;
import de.ixvorix.bonus.ui.components.ValueSectionKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.HowToCouponKt;
import de.ixvorix.bonus.ui.coupon.VoucherPdfBoxKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.menu.ImageCropViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.menu.WebViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactoryLambda implements Function0 {
   /**
    * The only value passed to the target. invoke never calls it directly; it only hands it on.
    */
   public final Function0 factory;
   // Selects which function invoke() forwards to.
   public final int variant;

   /**
    * Any int is accepted. Values 0 to 28 pick a numbered case, and everything else, for example 29
    * or -1, picks invokeHeaderAction.
    */
   public ScreenFactoryLambda(int variant, Function0 factory) {
      this.variant = variant;
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      // Instances keep only the number, so renumbering a case changes which function every
      // instance built with that number calls. Cases 0 and 1 call TileListViewKt in this package;
      // all later cases call classes imported from other packages.
      switch (this.variant) {
         case 0:
            return TileListViewKt.invokeOnClick(this.factory);
         case 1:
            return TileListViewKt.invokeBack(this.factory);
         // Cases 2 to 4 all call AlertDialogKt, each a different function, and 7 and 8 both call
         // PopUpOverlayKt.
         case 2:
            return AlertDialogKt.invokeCallback(this.factory);
         case 3:
            return AlertDialogKt.invokeAction(this.factory);
         case 4:
            return AlertDialogKt.invokeDismissCallback(this.factory);
         case 5:
            return ContainerViewKt.invokeContentAction(this.factory);
         case 6:
            return PillTextInputKt.invokeOnSend(this.factory);
         case 7:
            return PopUpOverlayKt.invokeTapAction(this.factory);
         case 8:
            return PopUpOverlayKt.invokeDismissAction(this.factory);
         case 9:
            return ValuePointsTopAppBarKt.invokeBackAction(this.factory);
         case 10:
            return ValueSectionKt.runItemAction(this.factory);
         case 11:
            return CouponsViewKt.invokeInfoAction(this.factory);
         case 12:
            return HowToCouponKt.invokeBack(this.factory);
         case 13:
            return VoucherPdfBoxKt.invokeOnClick(this.factory);
         case 14:
            return VoucherUpdateBalanceViewKt.invokeRedeemCallback(this.factory);
         case 15:
            return VoucherViewKt.invokeBackAction(this.factory);
         case 16:
            return DashboardAiAssistantViewKt.invokeAiAssistantClick(this.factory);
         // Cases 17 to 20 all go to DashboardSliderViewKt, and 21 to 23 to DashboardTileViewKt.
         case 17:
            return DashboardSliderViewKt.invokeGoToCallback(this.factory);
         case 18:
            return DashboardSliderViewKt.invokeOptionalCallback(this.factory);
         case 19:
            return DashboardSliderViewKt.invokeTileCallback(this.factory);
         case 20:
            return DashboardSliderViewKt.invokeContentCallback(this.factory);
         case 21:
            return DashboardTileViewKt.forwardInvokeClick(this.factory);
         case 22:
            return DashboardTileViewKt.forwardDashboardTileButtonClick(this.factory);
         case 23:
            return DashboardTileViewKt.forwardWikiInfoButtonClick(this.factory);
         case 24:
            return ImageCropViewKt.invokeCancel(this.factory);
         case 25:
            return UserMenuViewKt.invokeReloadAndShowOnboarding(this.factory);
         // Cases 25 to 27 all call UserMenuViewKt, each a different function.
         case 26:
            return UserMenuViewKt.invokeEditPhotoClick(this.factory);
         case 27:
            return UserMenuViewKt.invokeOnBackClick(this.factory);
         case 28:
            return WebViewKt.invokeBack(this.factory);
         // The fallback for 29 and every value outside 0 to 28.
         default:
            return PasskeysViewKt.invokeHeaderAction(this.factory);
      }
   }
}
