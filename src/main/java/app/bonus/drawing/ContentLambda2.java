/*
 * Implements one three-argument callback whose behaviour is chosen by kind, with payload holding
 * the object that branch needs; kinds 0 to 4 have their own branch and any other value uses the
 * last. Most branches read an int mask from the third argument, pass a boolean and its low bit to
 * impl.O, and then either draw their content or call impl.R. Kind 2 instead builds two animated
 * values from a transition and returns an a1.r_2 rather than Unit.
 */
package app.bonus.drawing;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda2 implements Function3 {
    /**
     * Kind 0 needs a Function2 payload, 1 a String, 2 an a0.t0_2, 3 a u0.d_2, 4 a Drawable and any
     * other value a RemoteAction; a mismatched pair throws ClassCastException only when invoked.
     */
    public final int kind;
    public final Object payload;

    public ContentLambda2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                {
                    J0.d0_2 scope = (J0.d0_2) first;
                    M0.n_2 composer = (M0.n_2) second;
                    int changed = ((Number) third).intValue();
                    // False only when bit 0x10 is set and bit 0x01 is clear: a mask of 16 gives
                    // false, while 17 or 0 gives true.
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    M0.s_2 impl = (M0.s_2) composer;
                    if (impl.O(skipBit, parametersChanged)) {
                        ((Function2) this.payload).invoke(impl, 0);
                    } else {
                        impl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    I0.P3_2 tooltipScope = (I0.P3_2) first;
                    M0.n_2 composer = (M0.n_2) second;
                    int changed = ((Number) third).intValue();
                    // When neither bit of 6 is set, the mask is completed here with 4 if the check
                    // on tooltipScope returns true and 2 otherwise, using f when bit 8 is clear
                    // and h when it is set.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((M0.s_2) composer).f(tooltipScope) : ((M0.s_2) composer).h(tooltipScope)) ? 4 : 2;
                    }
                    // Bit 0x02 joins the test, so a mask of 16 whose check failed becomes 18 and
                    // sends control to impl.R, while 16 with a passing check becomes 20 and stays
                    // true.
                    boolean parametersChanged = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    M0.s_2 impl = (M0.s_2) composer;
                    if (impl.O(skipBit, parametersChanged)) {
                        // Keeps only bits 2, 4 and 8 of the mask and adds 0x30000000, so a mask of
                        // 20 sends 4 | 0x30000000; the String payload is wrapped in an I0.c0_2
                        // with tag 7.
                        I0.N3_2.a(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                                U0.j_2.c(-999924215, new I0.c0_2(7, (String) this.payload), impl), impl, changed & 0xe | 0x30000000);
                    } else {
                        impl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    a1.r_2 modifier = (a1.r_2) first;
                    M0.n_2 composer = (M0.n_2) second;
                    ((Number) third).intValue();
                    M0.s_2 impl = (M0.s_2) composer;
                    // Each impl.W in this branch is followed by an impl.p(false); this outer one
                    // is closed only just before the result is returned.
                    impl.W(-1498516085);
                    a0.c0_2 spatialSpec = I0.E2_2.A(L0.A_2.FastSpatial, impl);
                    a0.c0_2 effectsSpec = I0.E2_2.A(L0.A_2.FastEffects, impl);
                    a0.t0_2 transition = (a0.t0_2) this.payload;
                    a0.y0_2 converter = a0.e_2.j;
                    G4.g_2 currentState = transition.a;
                    M0.m0_2 targetState = transition.d;
                    boolean currentVisible = (Boolean) currentState.v();
                    impl.W(-1553362193);
                    float fullAlpha = 1.0F;
                    // Scale is 1.0 when the state reads true and 0.8 when false; the target scale
                    // uses the same rule.
                    float initialScale = currentVisible ? 1.0F : 0.8F;
                    impl.p(false);
                    Float initialScaleValue = initialScale;
                    boolean targetVisible = (Boolean) targetState.getValue();
                    impl.W(-1553362193);
                    float targetScale = targetVisible ? 1.0F : 0.8F;
                    impl.p(false);
                    Float targetScaleValue = targetScale;
                    transition.f();
                    impl.W(386845748);
                    impl.p(false);
                    a0.q0_2 scaleAnimation = a0.w0_2.c(transition, initialScaleValue, targetScaleValue, spatialSpec, converter, impl, 196608);
                    boolean currentShown = (Boolean) transition.a.v();
                    impl.W(2073045083);
                    // Alpha maps true to 1.0 and false to 0.0, so a change from false to true
                    // moves alpha from 0.0 to 1.0 and scale from 0.8 to 1.0.
                    float initialAlpha = currentShown ? 1.0F : 0.0F;
                    impl.p(false);
                    Float initialAlphaValue = initialAlpha;
                    boolean targetShown = (Boolean) targetState.getValue();
                    impl.W(2073045083);
                    float targetAlpha = !targetShown ? 0.0F : fullAlpha;
                    impl.p(false);
                    Float targetAlphaValue = targetAlpha;
                    transition.f();
                    impl.W(-281714272);
                    impl.p(false);
                    a0.q0_2 alphaAnimation = a0.w0_2.c(transition, initialAlphaValue, targetAlphaValue, effectsSpec, converter, impl, 196608);
                    // The current scale is passed twice, as second and third argument, and the
                    // current alpha as the fourth.
                    a1.r_2 result = h1.A_2.p(modifier, ((Number) scaleAnimation.n0.getValue()).floatValue(),
                            ((Number) scaleAnimation.n0.getValue()).floatValue(), ((Number) alphaAnimation.n0.getValue()).floatValue(), 0.0F,
                            null, 131064);
                    impl.p(false);
                    return result;
                }
            case 3:
                {
                    long color = ((h1.r_2) first).a;
                    M0.n_2 composer = (M0.n_2) second;
                    int changed = ((Number) third).intValue();
                    if ((changed & 6) == 0) {
                        changed |= ((M0.s_2) composer).e(color) ? 4 : 2;
                    }
                    boolean parametersChanged = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    M0.s_2 impl = (M0.s_2) composer;
                    if (impl.O(skipBit, parametersChanged)) {
                        // Shifting left by 3 and masking with 0x70 lifts bits 2 and 4 to 16 and
                        // 32, so a mask of 2 sends 16 and a mask of 4 sends 32.
                        w0.j_2.b(color, impl, ((u0.d_2) this.payload).c, changed << 3 & 0x70);
                    } else {
                        impl.R();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    long color = ((h1.r_2) first).a;
                    M0.n_2 composer = (M0.n_2) second;
                    int changed = ((Number) third).intValue();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    M0.s_2 impl = (M0.s_2) composer;
                    if (impl.O(skipBit, parametersChanged)) {
                        Drawable drawable = (Drawable) this.payload;
                        w0.p_2.a.a(drawable, impl, 48);
                    } else {
                        impl.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    long color = ((h1.r_2) first).a;
                    M0.n_2 composer = (M0.n_2) second;
                    int changed = ((Number) third).intValue();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    M0.s_2 impl = (M0.s_2) composer;
                    if (impl.O(skipBit, parametersChanged)) {
                        Icon icon = ((RemoteAction) this.payload).getIcon();
                        w0.p_2.a.b(icon, impl, 48);
                    } else {
                        impl.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
