/*
 * Packs one deferred call to a screen-content function into a two-argument callable. A constructor
 * stores four captured objects in h0, i0, j0 and k0, two ints in Y and Z, and a selector in X.
 * Later, invoke receives a composer and an Integer and forwards everything to the function that X
 * picks. Values 0 to 10 each name a target, and any other X falls to the QR-code content. Cases 1
 * to 10 return their target's result, while case 0 calls p1_2.b and returns x9.z_2.a.
 */
package I0;

import de.ixvorix.bonus.models.BonusAvailability;
import de.ixvorix.bonus.models.WikiViewEntry;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel;
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.components.ContainerViewKt;
import de.ixvorix.bonus.ui.components.PillTextInputKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceRedeemType;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveyQuickStartViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyPreview;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.help.WikiArticleViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.UserMenuViewModel;

public final class o1_2 implements L9.e_2 {
    /**
     * Selector read by invoke. The six-argument constructor always sets it to 9, and the
     * seven-argument one takes any kind from the caller; values outside 0 to 10 run the default
     * branch.
     */
    public final int X;
    /**
     * h0, i0, j0 and k0 are untyped, and each invoke branch casts them to the types its target
     * expects, so the constructor caller must store them in the order that branch reads them.
     */
    public final Object h0;
    /**
     * Passed through unchanged as the defaults word to every target.
     */
    public final int Z;
    public final Object i0;
    public final Object j0;
    public final Object k0;
    /**
     * Passed as is to cases 1 to 10. Case 0 instead sets its lowest bit and runs it through
     * M0.t_2.I before calling p1_2.b.
     */
    public final int Y;

    /**
     * Fixed to kind 9. The text, callback, action and result callback land in h0, i0, j0 and k0 in
     * the same order that wikiArticleContent takes them.
     */
    public o1_2(int number, String text, L9.c_2 callback, L9.a_2 action, L9.c_2 resultCallback, int defaults) {
        X = 9;
        Y = number;
        h0 = text;
        i0 = callback;
        j0 = action;
        k0 = resultCallback;
        Z = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object intArg) {
        int intValue;
        M0.n_2 composer;
        // X selects which captured composable this lambda calls again
        switch (this.X) {
            case 0:
                Object fifthArg = this.k0;
                Object thirdField = this.j0;
                Object secondField = this.i0;
                Object firstField = this.h0;
                M0.n_2 c = (M0.n_2) composerObj;
                ((Integer) intArg).getClass();
                // Example: Y = 6 becomes 7 before M0.t_2.I is applied.
                int changedFlags = M0.t_2.I(this.Y | 1);
                // The four objects go to p1_2.b cast as t0_2, S2_2, Y3_2 and L9.e_2, with Z as the
                // defaults word.
                p1_2.b((t0_2) firstField, (S2_2) secondField, (Y3_2) thirdField, (L9.e_2) fifthArg, c, changedFlags, this.Z);
                // p1_2.b's result is not forwarded; the shared x9.z_2.a value is returned instead.
                return x9.z_2.a;
            // Cases 1 to 10 share one shape: they unbox the int, cast the four captured objects in
            // h0-to-k0 order, pass Y and Z after them and return whatever the target returns.
            case 1:
                Object fifthArg0 = this.k0;
                Object thirdField0 = this.j0;
                Object secondField0 = this.i0;
                Object firstField0 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return BonusRedeemViewKt.redeemAvailabilityContent((BonusAvailability) firstField0, (String) secondField0, (String) thirdField0, (a1.r_2) fifthArg0, this.Y, this.Z, composer, intValue);
            case 2:
                L9.c_2 lastObject = (L9.c_2) this.k0;
                Object thirdField1 = this.j0;
                Object secondField1 = this.i0;
                Object firstField1 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return FavoriteBonusesViewKt.favoriteBonusesContent((PoolType) firstField1, (BonusesViewModel) secondField1, (DefaultBonusViewModel) thirdField1, lastObject, this.Y, this.Z, composer, intValue);
            case 3:
                Object fifthArg1 = this.k0;
                Object thirdField2 = this.j0;
                Object secondField2 = this.i0;
                Object firstField2 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return ContainerViewKt.containerViewContent((String) firstField2, (String) secondField2, (L9.a_2) thirdField2, (L9.e_2) fifthArg1, this.Y, this.Z, composer, intValue);
            case 4:
                Object fifthArg2 = this.k0;
                Object thirdField3 = this.j0;
                Object secondField3 = this.i0;
                Object firstField3 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return PillTextInputKt.pillTextInputContent((String) firstField3, (String) secondField3, (L9.c_2) thirdField3, (a1.r_2) fifthArg2, this.Y, this.Z, composer, intValue);
            case 5:
                Object fifthArg3 = this.k0;
                Object thirdField4 = this.j0;
                Object secondField4 = this.i0;
                Object firstField4 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return VoucherUpdateBalanceViewKt.voucherUpdateBalanceContent((VoucherUpdateBalanceRedeemType) firstField4, (VoucherUpdateBalanceViewModel) secondField4, (L9.c_2) thirdField4, (a3_2) fifthArg3, this.Y, this.Z, composer, intValue);
            case 6:
                Object fifthArg4 = this.k0;
                Object thirdField5 = this.j0;
                Object secondField5 = this.i0;
                Object firstField5 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return DashboardViewKt.dashboardViewContent((a1.r_2) firstField5, (DashboardViewModel) secondField5, (L9.c_2) thirdField5, (L9.c_2) fifthArg4, this.Y, this.Z, composer, intValue);
            case 7:
                Object fifthArg5 = this.k0;
                Object thirdField6 = this.j0;
                Object secondField6 = this.i0;
                Object firstField6 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return DashboardSurveyQuickStartViewKt.surveyQuickStartContent((a1.r_2) firstField6, (SurveyPreview) secondField6, (SurveyViewModel) thirdField6, (L9.c_2) fifthArg5, this.Y, this.Z, composer, intValue);
            case 8:
                Object fifthArg6 = this.k0;
                Object thirdField7 = this.j0;
                Object secondField7 = this.i0;
                Object firstField7 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return HelpHubViewKt.wikiEntryRowContent((WikiViewEntry) firstField7, (Integer) secondField7, (Integer) thirdField7, (L9.a_2) fifthArg6, this.Y, this.Z, composer, intValue);
            case 9:
                // The local names are swapped, but the call still passes h0, i0, j0 and k0 in that
                // order. Only Y moves to the front, because wikiArticleContent takes the int
                // first.
                Object fifthArg7 = this.j0;
                Object thirdField8 = this.k0;
                Object secondField8 = this.i0;
                Object firstField8 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return WikiArticleViewKt.wikiArticleContent(this.Y, (String) firstField8, (L9.c_2) secondField8, (L9.a_2) fifthArg7, (L9.c_2) thirdField8, this.Z, composer, intValue);
            case 10:
                Object fifthArg8 = this.k0;
                Object thirdField9 = this.j0;
                Object secondField9 = this.i0;
                Object firstField9 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return UserMenuViewKt.userMenuContent((UserMenuViewModel) firstField9, (L9.a_2) secondField9, (L9.c_2) thirdField9, (L9.a_2) fifthArg8, this.Y, this.Z, composer, intValue);
            // Every X other than 0 to 10 lands here. A kind whose objects do not match these casts
            // therefore fails with a ClassCastException rather than skipping the call.
            default:
                Object fifthArg9 = this.k0;
                Object thirdField10 = this.j0;
                Object secondField10 = this.i0;
                Object firstField10 = this.h0;
                composer = (M0.n_2) composerObj;
                intValue = ((Integer) intArg).intValue();
                return QRCodeViewKt.qrCodeViewContent((QRCodeViewModel) firstField10, (UniversalLinkViewModel) secondField10, (L9.a_2) thirdField10, (L9.c_2) fifthArg9, this.Y, this.Z, composer, intValue);
        }
    }

    /**
     * Lets the caller choose X directly; the objects must then match that branch's casts. changed
     * and defaults are stored as Y and Z.
     */
    public o1_2(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.X = kind;
        this.h0 = first;
        this.i0 = second;
        this.j0 = third;
        this.k0 = fourth;
        this.Y = changed;
        this.Z = defaults;
    }
}
