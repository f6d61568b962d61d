/*
 * Binds one L9.a_2 action to one of twenty-six static methods chosen by kind. On invoke it passes
 * that action, the first call argument cast to M0.n_2, and the second unboxed to int. Kinds 0 to
 * 24 each have their own case, and every other value, including 25, runs the task request back
 * button method. Every target takes the same three arguments, so the casts happen once before the
 * switch and the switch only chooses the receiver.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;
import de.ixvorix.bonus.ui.components.AlertDialogKt;
import de.ixvorix.bonus.ui.components.ValuePointsTopAppBarKt;
import de.ixvorix.bonus.ui.coupon.HowToCouponKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.help.WikiArticleViewKt;
import de.ixvorix.bonus.ui.help.WikiEntryResolverViewKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;
import de.ixvorix.bonus.ui.menu.ImageCropViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.menu.WebViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.task.TaskDetailViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

/**
 * Fields are final, so the pairing of action and target method is fixed for the life of the
 * instance, and repeated invokes reuse the same action.
 */
public final class BonusNavigationLambda implements L9.e_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    /**
     * Handed unchanged to every target; this class never calls it itself.
     */
    public final L9.a_2 action;

    /**
     * kind is not range-checked, so a negative or out-of-range value selects the default target
     * instead of failing.
     */
    public BonusNavigationLambda(int kind, L9.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned in exactly one case and returned after the switch, so it is whatever the
        // selected method returns.
        Object result;
        M0.n_2 composer = (M0.n_2) obj;
        // A null second argument throws NullPointerException on unboxing before any target runs.
        int intValue = ((Integer) obj2).intValue();
        // Some views have several entries: kinds 4 and 5 both go to BonusesFilterViewKt, and kinds
        // 14 to 16 to WikiEntryResolverViewKt. So the kind, not the view, identifies the target.
        switch (this.kind) {
            case 0:
                result = BonusRedeemViewKt.notInStockVoucherButtons$lambda$4$lambda$3(this.action, composer, intValue);
                break;
            case 1:
                result = BonusRedeemViewKt.nonDigitalVoucherButton$lambda$1$lambda$0(this.action, composer, intValue);
                break;
            case 2:
                result = CompanyBenefitsListViewKt.renderBackButton$lambda$23$lambda$22(this.action, composer, intValue);
                break;
            case 3:
                result = BonusesFilterCategoryViewKt.BackNavigationIcon$lambda$1$lambda$0(this.action, composer, intValue);
                break;
            case 4:
                result = BonusesFilterViewKt.renderCloseButton$lambda$16$lambda$15(this.action, composer, intValue);
                break;
            case 5:
                result = BonusesFilterViewKt.closeButtonContent$lambda$1$lambda$0(this.action, composer, intValue);
                break;
            case 6:
                result = TileListViewKt.TileListBackButton$lambda$1$lambda$0(this.action, composer, intValue);
                break;
            case 7:
                result = AlertDialogKt.renderConfirmButton$lambda$48$lambda$47(this.action, composer, intValue);
                break;
            case 8:
                result = ValuePointsTopAppBarKt.buildBackButton$lambda$3$lambda$2(this.action, composer, intValue);
                break;
            case 9:
                result = HowToCouponKt.HowToCouponBody$lambda$9(this.action, composer, intValue);
                break;
            case 10:
                result = VoucherViewKt.recomposeBackButton$lambda$4(this.action, composer, intValue);
                break;
            case 11:
                result = HelpHubViewKt.helpHubViewBackContent$lambda$14$lambda$13$lambda$12(this.action, composer, intValue);
                break;
            case 12:
                result = HelpHubViewKt.helpHubViewContent$lambda$3$lambda$0(this.action, composer, intValue);
                break;
            case 13:
                result = WikiArticleViewKt.WikiArticleBackBar$lambda$13$lambda$12(this.action, composer, intValue);
                break;
            case 14:
                result = WikiEntryResolverViewKt.wikiResolverTopBarContent$lambda$4$lambda$3(this.action, composer, intValue);
                break;
            case 15:
                result = WikiEntryResolverViewKt.wikiResolverFailureContent$lambda$8$lambda$7$lambda$6(this.action, composer, intValue);
                break;
            case 16:
                result = WikiEntryResolverViewKt.wikiResolverPlaceholderContent$lambda$12$lambda$11$lambda$10(this.action, composer, intValue);
                break;
            case 17:
                result = WikiFolderViewKt.topBarComposable$lambda$12$lambda$11$lambda$10(this.action, composer, intValue);
                break;
            case 18:
                result = ImageCropViewKt.closeButton$lambda$11(this.action, composer, intValue);
                break;
            case 19:
                result = ProfileImageEditViewKt.profileImageDialogContent$lambda$8$lambda$7(this.action, composer, intValue);
                break;
            case 20:
                result = UserMenuViewKt.userMenuBackButton$lambda$4$lambda$3(this.action, composer, intValue);
                break;
            case 21:
                result = WebViewKt.BackButton$lambda$8$lambda$7(this.action, composer, intValue);
                break;
            case 22:
                result = PasskeysViewKt.BackButtonContent$lambda$2$lambda$1(this.action, composer, intValue);
                break;
            case 23:
                result = QRCodeViewKt.NavigationIconButton$lambda$9$lambda$8(this.action, composer, intValue);
                break;
            case 24:
                result = TaskDetailViewKt.renderBackButton$lambda$31$lambda$30(this.action, composer, intValue);
                break;
            // Reached for kind 25 and for any value not listed above.
            default:
                result = TaskRequestViewKt.backButton$lambda$12$lambda$10(this.action, composer, intValue);
                break;
        }
        return result;
    }
}
