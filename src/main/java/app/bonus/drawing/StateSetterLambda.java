/*
 * A one-argument callback that writes to, reads from or hands off a captured M0.c0_2, with the
 * selector choosing the behavior. Selectors 0, 27, 28 and any unlisted value store the argument as
 * a y1.u_2. Selectors 22 to 26 work on the state or on a function stored in it. Selectors 1 to 21
 * pass the state and the cast argument to helper functions in view files and return their result.
 * The argument must have the type its selector casts to, or a ClassCastException follows.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;

import java.util.List;

public final class StateSetterLambda implements L9.c_2 {
    public final M0.c0_2 state;
    public final int selector;

    public StateSetterLambda(M0.c0_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body and falls out of the switch to the setValue below, which behaves the
        // same as the default branch and cases 27 and 28.
        switch (this.selector) {
            default: {
                this.state.setValue((y1.u_2)object);
                return x9.z_2.a;
            }
            case 28: {
                this.state.setValue((y1.u_2)object);
                return x9.z_2.a;
            }
            case 27: {
                this.state.setValue((y1.u_2)object);
                return x9.z_2.a;
            }
            case 26: {
                // Here the state holds a callback rather than data, and the event goes to
                // whichever function is stored at call time.
                g1.b_2 event = (g1.b_2)object;
                ((L9.c_2)this.state.getValue()).invoke(event);
                return x9.z_2.a;
            }
            case 25: {
                List list = (List)object;
                M0.c0_2 target = this.state;
                // This is the only case that tolerates a null state; it then does nothing and
                // still returns unit.
                if (target != null) {
                    target.setValue(list);
                }
                return x9.z_2.a;
            }
            case 24: {
                B0.k_2 selection = (B0.k_2)object;
                // Flag c decides which of the two held values is stored: b when it is set, a
                // otherwise.
                L1.g_2 chosen = selection.c ? selection.b : selection.a;
                this.state.setValue(chosen);
                return x9.z_2.a;
            }
            case 23: {
                Float amount = (Float)object;
                // getClass() throws NullPointerException on a null argument before the stored
                // function is called.
                amount.getClass();
                // Returns the stored function's result as a boxed float, so that function must
                // return a Number.
                return ((Number)((L9.c_2)this.state.getValue()).invoke(amount)).floatValue();
            }
            case 22: {
                Float amount = (Float)object;
                // Uses the same null guard as case 23, but drops the function's result and returns
                // unit.
                amount.getClass();
                ((L9.c_2)this.state.getValue()).invoke(amount);
                return x9.z_2.a;
            }
            case 21: {
                // In every flag case, unboxing a null Boolean throws NullPointerException.
                boolean flag = (Boolean)object;
                return QRCodeViewKt.p(this.state, flag);
            }
            case 20: {
                boolean flag = (Boolean)object;
                return OnboardingContainerViewKt.m(this.state, flag);
            }
            case 19: {
                boolean flag = (Boolean)object;
                return HelpHubViewKt.p(this.state, flag);
            }
            case 18: {
                boolean flag = (Boolean)object;
                return DashboardViewKt.n(this.state, flag);
            }
            case 17: {
                boolean flag = (Boolean)object;
                return DashboardViewKt.r(this.state, flag);
            }
            case 16: {
                boolean flag = (Boolean)object;
                return DashboardViewKt.q(this.state, flag);
            }
            case 15: {
                // From here on each case returns whatever its view helper returns, so the result
                // type depends on the selector.
                return DashboardAiAssistantViewKt.e(this.state, (k4.c_2)object);
            }
            case 14: {
                boolean flag = (Boolean)object;
                return VoucherViewKt.y(this.state, flag);
            }
            case 13: {
                return VoucherViewKt.u(this.state, (k4.c_2)object);
            }
            case 12: {
                return VoucherUpdateBalanceViewKt.s(this.state, (String)object);
            }
            case 11: {
                boolean flag = (Boolean)object;
                return CouponsViewKt.u(this.state, flag);
            }
            case 10: {
                return DownloadingImageViewKt.a(this.state, (k4.e_2)object);
            }
            case 9: {
                return DownloadingImageViewKt.g(this.state, (k4.d_2)object);
            }
            case 8: {
                boolean flag = (Boolean)object;
                return FavoriteBonusesViewKt.g(this.state, flag);
            }
            case 7: {
                return DefaultBonusListViewKt.r(this.state, (Bonus)object);
            }
            case 6: {
                boolean flag = (Boolean)object;
                return DefaultBonusListViewKt.A(this.state, flag);
            }
            case 5: {
                boolean flag = (Boolean)object;
                return DefaultBonusListViewKt.w(this.state, flag);
            }
            case 4: {
                boolean flag = (Boolean)object;
                return BonusesViewKt.m(this.state, flag);
            }
            case 3: {
                boolean flag = (Boolean)object;
                return BonusRedeemViewKt.e(this.state, flag);
            }
            case 2: {
                return BonusRedeemViewKt.E(this.state, (String)object);
            }
            case 1: {
                boolean flag = (Boolean)object;
                return BonusDetailViewKt.r(this.state, flag);
            }
            case 0: 
        }
        this.state.setValue((y1.u_2)object);
        return x9.z_2.a;
    }
}
