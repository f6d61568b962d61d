/*
 * Packs three objects, a boolean and two ints into one two-argument function object. On invoke it
 * casts them to the types the chosen target expects and forwards them, with both call arguments,
 * to one of nine static methods picked by kind. The typed constructors fix kind at 0, 1, 7 or 8.
 * The two generic constructors take kind from the caller and differ only in parameter order. All
 * fields are final and set once, so every call replays the same captured values and only the
 * composer and the int argument change.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.models.dashboard.enums.BonusesType;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardItemTileModel;
import de.ixvorix.bonus.ui.dashboard.DashboardQuickMenuViewKt;
import de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel;
import de.ixvorix.bonus.ui.dashboard.posts.PostInteractionsViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyIntroViewKt;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel;

import java.util.List;

/**
 * Implements L9.e_2 through its two-argument invoke. Any kind outside 0 to 7, including the 8 set
 * by the registration constructor, falls to the default branch.
 */
public final class BonusArgsLambda implements L9.e_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    /**
     * Passed through unchanged to every target, but its position varies: first for kinds 0 and 1,
     * second for 2 and 3, fourth for 4 to 7, and third in the default branch.
     */
    public final boolean flag;
    /**
     * Held as Object so one field can carry any kind's value. invoke casts it, so a value of the
     * wrong type for the chosen kind fails there with ClassCastException, not at construction.
     */
    public final Object firstArg;
    public final int changedFlags;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Forwarded as-is, and in every branch it sits immediately before the composer argument.
     */
    public final int defaultFlags;

    /**
     * Builds a kind 1 instance holding three strings. Here the two int parameters come first,
     * unlike the other constructors, where they follow the objects and the boolean.
     */
    public BonusArgsLambda(int changedFlags, int defaultFlags, String firstArg, String secondArg, String thirdArg, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the captured objects and the first call argument, unboxes the second,
        // and returns whatever the target returns. A null second argument throws
        // NullPointerException on unboxing before any target runs.
        switch (this.kind) {
            case 0:
                {
                    L9.a_2 first = (L9.a_2) this.firstArg;
                    Amount second = (Amount) this.secondArg;
                    BonusesType third = (BonusesType) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return BonusDetailViewKt.bonusDetailAmountContent$lambda$17(this.flag, first, second, third, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 1:
                {
                    String first = (String) this.firstArg;
                    String second = (String) this.secondArg;
                    String third = (String) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Kind 1 uses a different order from the rest: changedFlags goes between the
                    // first and second strings instead of after all objects and the flag.
                    return VoucherViewKt.recomposeVoucherInfoItem$lambda$14(this.flag, first, this.changedFlags, second, third, this.defaultFlags, composer, intValue);
                }
            case 2:
                {
                    QuickMenuViewModel first = (QuickMenuViewModel) this.firstArg;
                    List second = (List) this.secondArg;
                    L9.c_2 third = (L9.c_2) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return DashboardQuickMenuViewKt.invokeQuickMenuView$lambda$3(first, this.flag, second, third, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 3:
                {
                    a1.r_2 first = (a1.r_2) this.firstArg;
                    Integer second = (Integer) this.secondArg;
                    L9.c_2 third = (L9.c_2) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return PostInteractionsViewKt.invokePostInteractionsView$lambda$5(first, this.flag, second, third, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 4:
                {
                    String first = (String) this.firstArg;
                    String second = (String) this.secondArg;
                    n1.f_2 third = (n1.f_2) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SurveyIntroViewKt.showInfoItem$lambda$16(first, second, third, this.flag, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 5:
                {
                    L9.c_2 first = (L9.c_2) this.firstArg;
                    a1.r_2 second = (a1.r_2) this.secondArg;
                    DashboardItemTileModel third = (DashboardItemTileModel) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return DashboardTileViewKt.forwardDashboardTileView$lambda$0(first, second, third, this.flag, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 6:
                {
                    L9.a_2 first = (L9.a_2) this.firstArg;
                    L9.a_2 second = (L9.a_2) this.secondArg;
                    L9.a_2 third = (L9.a_2) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ProfileImageEditViewKt.profileActionButtonRow$lambda$24(first, second, third, this.flag, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            case 7:
                {
                    // Kind 7 and the default branch read secondArg first and pass it first,
                    // because their typed constructors store the view model in secondArg rather
                    // than firstArg.
                    CompanyIdViewModel second = (CompanyIdViewModel) this.secondArg;
                    L9.c_2 third = (L9.c_2) this.thirdArg;
                    L9.a_2 first = (L9.a_2) this.firstArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return CompanyIdViewKt.recomposeCompanyIdView$lambda$20(second, third, first, this.flag, this.changedFlags, this.defaultFlags, composer, intValue);
                }
            default:
                {
                    RegistrationViewModel second = (RegistrationViewModel) this.secondArg;
                    L9.a_2 first = (L9.a_2) this.firstArg;
                    L9.c_2 third = (L9.c_2) this.thirdArg;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The flag goes third and the callback fourth here, mirroring the parameter
                    // order of the kind 8 constructor.
                    return RegistrationViewKt.updateRegistrationView$lambda$19(second, first, this.flag, third, this.changedFlags, this.defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Stores the view model in secondArg, the callback in thirdArg and the L9.a_2 in firstArg, so
     * the kind 7 branch finds each one under the field it casts.
     */
    public BonusArgsLambda(CompanyIdViewModel secondArg, L9.c_2 thirdArg, L9.a_2 firstArg, boolean flag, int changedFlags, int defaultFlags) {
        this.kind = 7;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public BonusArgsLambda(RegistrationViewModel secondArg, L9.a_2 firstArg, boolean flag, L9.c_2 thirdArg, int changedFlags, int defaultFlags) {
        this.kind = 8;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Lets the caller pick kind. The objects land in firstArg, secondArg and thirdArg in the order
     * given, so they must already be in the order the chosen branch casts them.
     */
    public BonusArgsLambda(Object obj, Object obj2, Object obj3, boolean flag, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Same as the generic constructor above, but with the flag second and the third object typed
     * as L9.c_2. This matches the shape of kinds 2 and 3, whose branches cast thirdArg to L9.c_2
     * and pass the flag second.
     */
    public BonusArgsLambda(Object obj, boolean flag, Object obj2, L9.c_2 callback, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.flag = flag;
        this.secondArg = obj2;
        this.thirdArg = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds a kind 0 instance. In invoke, the amount and bonus type are read back as the target's
     * third and fourth arguments, after the flag and the L9.a_2.
     */
    public BonusArgsLambda(boolean flag, L9.a_2 firstArg, Amount secondArg, BonusesType thirdArg, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
