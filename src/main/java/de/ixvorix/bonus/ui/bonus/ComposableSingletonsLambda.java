/*
 * Dispatches to one of thirty static functions through a single Function2 class, so many fixed UI
 * fragments in the bonus, filter, component, coupon and dashboard packages can share one
 * implementation. The integer stored at construction never changes, so each instance always takes
 * the same branch. Most branches cast the first argument to a Composer and unbox the second as
 * Integer flags before forwarding. Two branches instead read other argument types entirely.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.bonus.Filter.ComposableSingletons$BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.ComposableSingletons$BonusesFilterViewKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$HeaderViewKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$LoadingSpinnerKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$MainNavigationBarKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$ValuePointsTopAppBarKt;
import de.ixvorix.bonus.ui.coupon.ComposableSingletons$VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.ComposableSingletons$VoucherViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherBalanceState;
import de.ixvorix.bonus.ui.coupon.VoucherPartialRedeemedType;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.dashboard.ComposableSingletons$TabBarBaseViewKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int $variant;

    /**
     * The variant is not range-checked, so 29, any larger value and any negative value all reach
     * the default branch.
     */
    public ComposableSingletonsLambda(int i) {
        this.$variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each Composer case repeats the same cast-and-unbox pair. A caller that passes something
        // other than a Composer fails with ClassCastException, and a null second argument fails
        // with NullPointerException during unboxing.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Cases 0 to 9 forward to the singleton holders in this bonus package, covering
                // the detail, redeem, bonuses, company-benefits list, default-bonus list and tile
                // list holders.
                return ComposableSingletons$BonusDetailViewKt.headerContent(composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusDetailViewKt.footerContent(composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusRedeemViewKt.redeemContent(composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusesViewKt.titleContent(composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusesViewKt.emptyContent(composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return ComposableSingletons$CompanyBenefitsListViewKt.listHeaderContent(composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return ComposableSingletons$DefaultBonusListViewKt.sheetTitle(composer7, intValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return ComposableSingletons$DefaultBonusListViewKt.sheetText(composer8, intValue8);
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return ComposableSingletons$DefaultBonusListViewKt.sheetButtonText(composer9, intValue9);
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return ComposableSingletons$TileListViewKt.tileContent(composer10, intValue10);
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // Cases 10 to 12 go to the two filter holders. Cases 13 to 22 go to shared
                // component holders, and six consecutive cases, 15 to 20, all target the
                // navigation bar holder with a different function each.
                return ComposableSingletons$BonusesFilterCategoryViewKt.categoryContent(composer11, intValue11);
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusesFilterViewKt.filterTitle(composer12, intValue12);
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                return ComposableSingletons$BonusesFilterViewKt.filterResetText(composer13, intValue13);
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                return ComposableSingletons$HeaderViewKt.headerIcon(composer14, intValue14);
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                return ComposableSingletons$LoadingSpinnerKt.spinnerContent(composer15, intValue15);
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.dashboardIcon(composer16, intValue16);
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.bonusesIcon(composer17, intValue17);
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.couponsIcon(composer18, intValue18);
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.tasksIcon(composer19, intValue19);
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.messengerIcon(composer20, intValue20);
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                return ComposableSingletons$MainNavigationBarKt.menuIcon(composer21, intValue21);
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                return ComposableSingletons$ValuePointsTopAppBarKt.titleContent(composer22, intValue22);
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                return ComposableSingletons$ValuePointsTopAppBarKt.actionsContent(composer23, intValue23);
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                // Cases 23 to 26 forward to the coupon package's update-balance and voucher
                // holders.
                return ComposableSingletons$VoucherUpdateBalanceViewKt.updateBalanceContent(composer24, intValue24);
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                return ComposableSingletons$VoucherViewKt.voucherTitle(composer25, intValue25);
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                return ComposableSingletons$VoucherViewKt.voucherCodeContent(composer26, intValue26);
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                return ComposableSingletons$VoucherViewKt.voucherActions(composer27, intValue27);
            case 27:
                // Case 27 does not follow the Composer pattern. It casts the first argument to
                // X0.m_2 and the second to VoucherBalanceState, so an instance built with 27 must
                // only be invoked with that pair.
                return VoucherBalanceState.saveToList((X0.m_2) obj, (VoucherBalanceState) obj2);
            case 28:
                // Case 28 likewise expects a String and a VoucherPartialRedeemedType rather than a
                // Composer and flags, and passes them straight to the update-balance view
                // function.
                return VoucherUpdateBalanceViewKt.previewPartialRedeemed((String) obj, (VoucherPartialRedeemedType) obj2);
            default:
                // Serves variant 29 and every other unmatched value by routing to the tab bar
                // holder, using the usual Composer and flags pair.
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                return ComposableSingletons$TabBarBaseViewKt.tabBarContent(composer28, intValue28);
        }
    }
}
