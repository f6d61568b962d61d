/*
 * Holds nothing but a variant number and, on invoke, calls the matching function among thirty
 * no-argument functions and returns its result unchanged. No other state is captured, so any two
 * instances with the same variant behave identically. The variant is never range-checked.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.components.AlertDialogKt;
import de.ixvorix.bonus.ui.components.ContainerWithHeadlineKt;
import de.ixvorix.bonus.ui.components.ListItemKt;
import de.ixvorix.bonus.ui.components.PopUpOverlayKt;
import de.ixvorix.bonus.ui.components.ProfileImageViewKt;
import de.ixvorix.bonus.ui.components.SegmentedControlKt;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUrlBoxKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewKt;

import kotlin.jvm.functions.Function0;

public final class ViewEntryPointLambda implements Function0 {
   // Selects which function invoke() forwards to.
   public final int variant;

   /**
    * Any int is accepted. 0 to 28 select numbered cases, and all other values fall through to
    * DashboardSurveysViewKt.returnUnit.
    */
   public ViewEntryPointLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // Instances keep only this number, so renumbering a case changes what every instance built
      // with that number calls.
      switch (this.variant) {
         case 0:
            return DefaultBonusListViewKt.createBooleanState();
         case 1:
            return DefaultBonusListViewKt.createNullableState();
         case 2:
            return DefaultBonusListViewKt.noOp();
         case 3:
            // Cases 0 to 3 call classes in this package; 4 onward call classes imported from other
            // packages.
            return FavoriteBonusesViewKt.createDefaultBonusSheetState();
         case 4:
            return AlertDialogKt.noOp();
         case 5:
            return ContainerWithHeadlineKt.returnUnit();
         case 6:
            return ListItemKt.createExpandedState();
         case 7:
            return PopUpOverlayKt.popUpOverlayNoOp();
         case 8:
            return PopUpOverlayKt.fullScreenDialogNoOp();
         case 9:
            return ProfileImageViewKt.createSheetState();
         case 10:
            return SegmentedControlKt.createIndexState();
         case 11:
            return DownloadingImageViewKt.createFlagState();
         case 12:
            return DownloadingImageViewKt.createLoadedState();
         // Cases 13 and 14 both call CouponsViewKt, and 18 to 22 all call VoucherViewKt, each a
         // different function.
         case 13:
            return CouponsViewKt.rememberFalseState();
         case 14:
            return CouponsViewKt.rememberSheetState();
         case 15:
            return VoucherUpdateBalanceViewKt.previewNoOpAction();
         case 16:
            return VoucherUpdateBalanceViewKt.previewNoOpCallback();
         case 17:
            return VoucherUrlBoxKt.createUrlModalState();
         case 18:
            return VoucherViewKt.noOpAction();
         case 19:
            return VoucherViewKt.createFlagState();
         case 20:
            return VoucherViewKt.createRedeemTypeState();
         case 21:
            return VoucherViewKt.createPdfSheetState();
         case 22:
            return VoucherViewKt.createBarcodeVisibleState();
         case 23:
            return DashboardAiAssistantViewKt.createImageLoadingState();
         // Cases 24 to 28 all call DashboardViewKt, but not in the letter order of the function
         // names: 27 is A, 28 is B, 26 is C, 25 is D and 24 is E.
         case 24:
            return DashboardViewKt.createBooleanStateE();
         case 25:
            return DashboardViewKt.createBooleanStateD();
         case 26:
            return DashboardViewKt.createBooleanStateC();
         case 27:
            return DashboardViewKt.createBooleanStateA();
         case 28:
            return DashboardViewKt.createBooleanStateB();
         // The fallback for 29 and any value outside 0 to 28.
         default:
            return DashboardSurveysViewKt.returnUnit();
      }
   }
}
