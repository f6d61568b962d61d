/*
 * Turns one stored single-argument callback into a zero-argument action for twenty-nine screen
 * events across the bonus, component, coupon, dashboard, menu, onboarding and task packages. The
 * variant passed at construction picks which screen-level helper receives the callback. invoke
 * returns whatever that helper returns. The same callback object is handed on unchanged in every
 * branch, so one class can act as the click or dismiss handler for many screens.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.components.HeaderViewKt;
import de.ixvorix.bonus.ui.components.ValuePointsTopAppBarKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.FAQViewKt;
import de.ixvorix.bonus.ui.dashboard.TabBarBaseViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.onboarding.IntroViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoArgScreenLambda implements Function0 {
    // Selects which handler this lambda forwards to.
    public final int $variant;
    public final Function1 $callback;

    /**
     * The variant is not range-checked: any value outside 0 to 27 behaves like 28 and goes to the
     * default branch.
     */
    public NoArgScreenLambda(int i, Function1 function1) {
        this.$variant = i;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Cases 0 to 4 forward to helpers in this bonus package: three default-bonus list
                // functions and two favourite-bonuses functions.
                return DefaultBonusListViewKt.notifyClosed(this.$callback);
            case 1:
                return DefaultBonusListViewKt.notifyDismissed(this.$callback);
            case 2:
                return DefaultBonusListViewKt.notifyOpened(this.$callback);
            case 3:
                return FavoriteBonusesViewKt.hideDefaultBonusSheetOnDismiss(this.$callback);
            case 4:
                return FavoriteBonusesViewKt.hideDefaultBonusSheet(this.$callback);
            case 5:
                // Cases 5 to 18 route to component, coupon, dashboard and menu helpers. Several
                // screens define their own dismissSheet, so the case number, not the method name,
                // decides which screen's helper runs; for example, 8 reaches the coupons screen
                // and 11 reaches the dashboard.
                return HeaderViewKt.routeToAccount(this.$callback);
            case 6:
                return ValuePointsTopAppBarKt.showWikiOverlay(this.$callback);
            case 7:
                return CouponsViewKt.dismissHowToSheet(this.$callback);
            case 8:
                return CouponsViewKt.dismissSheet(this.$callback);
            case 9:
                return VoucherUpdateBalanceViewKt.dismissSheet(this.$callback);
            case 10:
                return VoucherViewKt.dismissSheet(this.$callback);
            case 11:
                return DashboardViewKt.dismissSheet(this.$callback);
            case 12:
                return FAQViewKt.dismissSheet(this.$callback);
            case 13:
                return TabBarBaseViewKt.navigateToAccount(this.$callback);
            case 14:
                return TabBarBaseViewKt.openAccount(this.$callback);
            case 15:
                return UserMenuViewKt.openProfile(this.$callback);
            case 16:
                return UserMenuViewKt.openSettings(this.$callback);
            case 17:
                return UserMenuViewKt.openHelp(this.$callback);
            case 18:
                return UserMenuViewKt.openLegal(this.$callback);
            case 19:
                // Cases 19 to 27 forward to helpers of the intro, company id, login, QR code and
                // registration views.
                return IntroViewKt.routeToCompanyId(this.$callback);
            case 20:
                return CompanyIdExplanationViewKt.routeToForgotCompanyId(this.$callback);
            case 21:
                return CompanyIdViewKt.navigateToCompanyIdExplanation(this.$callback);
            case 22:
                return LoginViewKt.navigateToForgotPassword(this.$callback);
            case 23:
                return LoginViewKt.navigateToRegistration(this.$callback);
            case 24:
                return QRCodeExplanationViewKt.navigateToQrCode(this.$callback);
            case 25:
                return QRCodeViewKt.navigateToLogin(this.$callback);
            case 26:
                return RegistrationViewKt.onLoginRouteClick(this.$callback);
            case 27:
                return RegistrationViewKt.onResendRegistrationCode(this.$callback);
            default:
                // Variant 28 and any unmatched value reach the tasks view helper.
                return TasksViewKt.onRequestPointsClick(this.$callback);
        }
    }
}
