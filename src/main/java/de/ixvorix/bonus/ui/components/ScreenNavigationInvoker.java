/*
 * Packs thirty unrelated single-argument lambdas into one Function1 class, choosing among them by
 * an integer given at construction. Most cases cast the argument to the type the target expects
 * and delegate to a function elsewhere in the UI layer. The last few compute their result inline.
 * A caller must pair each selector with an argument of the matching type, because a mismatch
 * throws ClassCastException when invoke runs.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function1;

import I0.b3_2;

import M0.b1_2;
import M0.r0_2;
import M0.t_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import de.ixvorix.bonus.models.entities.RedemptionEntity;
import de.ixvorix.bonus.models.entities.TaskEntity;
import de.ixvorix.bonus.repositories.Passkey;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherBalanceState;
import de.ixvorix.bonus.ui.dashboard.DashboardItemModel;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.onboarding.IntroViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeScannerViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;

import e0.c_2;
import e0.f_2;

import i0.W0_2;

import m3.L_2;

import java.util.List;

public final class ScreenNavigationInvoker implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a numbered case. Any other value, including
     * negatives, reaches the default branch, which reads field e of a W0_2.
     */
    public final int selector;

    public ScreenNavigationInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 to 22 are pure delegation: the argument is cast, and the target's return value
        // is passed straight back.
        switch (this.selector) {
            case 0:
                return MainNavigationBarKt.redemptionsPopUpOptions((L_2) arg);
            case 1:
                return MainNavigationBarKt.tasksPopUpOptions((L_2) arg);
            case 2:
                return CouponsViewKt.redemptionKey((RedemptionEntity) arg);
            case 3:
                return VoucherBalanceState.restoreFromList((List) arg);
            case 4:
                return DashboardViewKt.itemKey((DashboardItemModel) arg);
            case 5:
                return DashboardTileViewKt.forwardGraphicsLayerOffset((h1.B_2) arg);
            case 6:
                return ProfileImageEditViewKt.isSheetExpanded((b3_2) arg);
            case 7:
                return PasskeysViewKt.passkeyKey((Passkey) arg);
            case 8:
                // Cases 8 to 11 all take an Integer and differ only in which IntroViewKt function
                // receives it.
                return IntroViewKt.negateInt((Integer) arg);
            case 9:
                return IntroViewKt.passThrough((Integer) arg);
            case 10:
                return IntroViewKt.negate((Integer) arg);
            case 11:
                return IntroViewKt.identity((Integer) arg);
            case 12:
                return RegisterEmailViewKt.onCompanyIdChanged((String) arg);
            case 13:
                return RegistrationSuccessViewKt.emailChangeNoOp((String) arg);
            case 14:
                return RegistrationSuccessViewKt.companyIdChangeNoOp((String) arg);
            case 15:
                return LoginViewKt.ignoreInput((String) arg);
            case 16:
                return LoginViewKt.setEmailTestTag((I1.z_2) arg);
            case 17:
                return LoginViewKt.setPasswordTestTag((I1.z_2) arg);
            case 18:
                return QRCodeScannerViewKt.ignorePermissionResult((Boolean) arg);
            case 19:
                return RegistrationViewKt.ignoreTextChange((String) arg);
            case 20:
                return ResetPasswordViewKt.ignoreInput((String) arg);
            case 21:
                return TasksViewKt.taskKey((TaskEntity) arg);
            case 22:
                return BonusesViewModel.debounceMillis((String) arg);
            case 23:
                // Looks up the composition local b through t_2.A, casts the result to Context and
                // asks its PackageManager about a system feature. Only the composer argument is
                // used.
                r0_2 composer = (r0_2) arg;
                b1_2 localContext = AndroidCompositionLocals_androidKt.b;
                Object defaultValue;
                // Leanback (TV) devices get a different default
                if (!((Context) t_2.A(composer, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    defaultValue = c_2.c;
                } else {
                    defaultValue = f_2.b;
                }
                return defaultValue;
            case 24:
                // Ignores the event and returns true. The cast still throws if the argument is a
                // non-null object of another type.
                u1.z_2 event = (u1.z_2) arg;
                return true;
            case 25:
                u1.z_2 event2 = (u1.z_2) arg;
                // Returns false only for a non-null event whose field a equals 2, and true
                // otherwise. For example, a == 1 gives true, a == 2 gives false, and a null event
                // gives true.
                return !(event2 != null && event2.a == 2);
            case 26:
                // Unboxing throws on a null argument. The float value itself is then ignored, and
                // the constant x9.z_2.a is returned.
                float ft = ((Float) arg).floatValue();
                return x9.z_2.a;
            case 27:
                // Like case 24, this case accepts any g1.b_2 argument and returns true.
                g1.b_2 it = (g1.b_2) arg;
                return true;
            case 28:
                W0_2 it2 = (W0_2) arg;
                // This case and the default both read from a W0_2 argument: field c here, field e
                // in the default branch.
                return it2.c;
            default:
                W0_2 it3 = (W0_2) arg;
                return it3.e;
        }
    }
}
