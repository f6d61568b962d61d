/*
 * Carries up to five captured values into a two-argument invoke that either forwards them to one
 * of four screen-content functions or, for any other kind, builds a layout inline around a content
 * callback and an overlay. The five Object fields change type with kind, so each branch casts them
 * to what its target expects, and the field a constructor fills must match the cast its kind uses.
 */
package de.ixvorix.bonus.ui;

import I0.M3_2;
import I0.a3_2;

import M0.a1_2;
import M0.c0_2;
import M0.r0_2;

import android.content.Context;

import b1.i;

import de.ixvorix.bonus.models.redemption.Redemption;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;

import x9.z_2;

import y1.N_2;

public final class ScreenComposableLambda implements L9.e_2 {
    // Selects which composable body this lambda runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    /**
     * Fixes kind 3 and stores action in fourth and callback in third, the same slots case 3 reads
     * them back from.
     */
    public ScreenComposableLambda(AuthManagerViewModel model, i inputState, L9.a_2 action, L9.c_2 callback, c0_2 state) {
        this.kind = 3;
        this.first = model;
        this.second = inputState;
        this.fourth = action;
        this.third = callback;
        this.fifth = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ContentViewKt.contentHostContent((String) this.first, (m3.y_2) this.second, (L9.c_2) this.third, (L9.c_2) this.fourth, (ContentViewModel) this.fifth, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return VoucherViewKt.voucherContent((Context) this.first, (Redemption) this.second, (L9.a_2) this.third, (a1_2) this.fourth, (a1_2) this.fifth, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 2:
                return PasskeysViewKt.passkeysContent((AuthManagerViewModel) this.first, (c0_2) this.second, (a3_2) this.third, (a1_2) this.fourth, (L9.a_2) this.fifth, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 3:
                return LoginViewKt.loginContent((AuthManagerViewModel) this.first, (i) this.second, (L9.a_2) this.fourth, (L9.c_2) this.third, (a1_2) this.fifth, (M0.n_2) obj, ((Integer) obj2).intValue());
            default:
                {
                    a1.r_2 modifier = (a1.r_2) this.first;
                    c0_2 state = (c0_2) this.second;
                    U0.e_2 content = (U0.e_2) this.third;
                    y0.c_2 overlay = (y0.c_2) this.fourth;
                    L9.a_2 action = (L9.a_2) this.fifth;
                    M0.n_2 composer = (M0.n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // With intValue 2 the low bits give shouldCompose false and changedBit 0, so O
                    // sees (0, false); with 3 it sees (1, true). When O returns false only R runs
                    // and nothing below is built.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    M0.s_2 composerImpl = (M0.s_2) composer;
                    if (composerImpl.O(changedBit, shouldCompose)) {
                        // Remembered callback, created once per composition slot.
                        Object remembered = composerImpl.L();
                        // A new M3_2 over state with 28 is built and handed to h0 only when L
                        // returned M0.m_2.a; any other result is used as it is for the callback
                        // passed to y1.x_2.m.
                        if (remembered == M0.m_2.a) {
                            remembered = new M3_2(state, 28);
                            composerImpl.h0(remembered);
                        }
                        a1.r_2 callbackModifier = y1.x_2.m(modifier, (L9.c_2) remembered);
                        N_2 measurePolicy = i0.r_2.d(a1.c_2.X, true);
                        // Long.hashCode folds the 64-bit T into an int as the XOR of its high and
                        // low halves, so a T of 1L << 32 gives 1.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        r0_2 localMap = composerImpl.l();
                        a1.r_2 materializedModifier = a1.a_2.c(composerImpl, callbackModifier);
                        A1.i.b.getClass();
                        A1.g_2 nodeFactory = A1.h_2.b;
                        composerImpl.a0();
                        // Either k with the factory or k0 runs, and the same property calls follow
                        // in both cases.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        M0.t_2.F(A1.h_2.f, composerImpl, measurePolicy);
                        M0.t_2.F(A1.h_2.e, composerImpl, localMap);
                        M0.t_2.x(composerImpl, compositeKeyHash, A1.h_2.g);
                        M0.t_2.B(A1.h_2.h, composerImpl);
                        M0.t_2.F(A1.h_2.d, composerImpl, materializedModifier);
                        // content is invoked with 0 and overlay with action and 6 only after the
                        // property calls, and both run between a0() and p(true).
                        content.invoke(composerImpl, Integer.valueOf(0));
                        overlay.b(action, composerImpl, 6);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    // Both the O path and the R path return z_2.a.
                    return z_2.a;
                }
        }
    }

    /**
     * Takes the fields in declared order with kind last; kinds 0, 1, 2 and 4 can only be built
     * here, so callers must supply values of the types that kind's branch casts to.
     */
    public ScreenComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
