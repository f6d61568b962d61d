/*
 * Serves as a three-argument callback in two modes, chosen by which constructor runs. Kind 0
 * passes its stored flag, ConversationEditViewModel and a1_2 holder, plus the call arguments, to
 * ConversationEditViewKt.buildTopAppBar. Kind 1 returns an r_2 built by x0_2.b from a stored f0_2
 * state and g0.j_2 source. At each step it reads a value with L() and builds a new one, passed to
 * h0, only when that value equals M0.m_2.a or an f() check reports true.
 */
package de.ixvorix.bonus.ui.messenger;

import B1.B0_2;

import I0.M3_2;

import M0.a1_2;
import M0.c0_2;
import M0.m0_2;

import X1.m_2;

import a1.r_2;

import e0.F0;
import e0.x0_2;

import i0.H0_2;

import r0.f0_2;

public final class ConversationEditLambda3 implements L9.f_2 {
    public final int kind;
    public final Object source;
    /**
     * In kind 0 this is the flag passed first to buildTopAppBar, and in kind 1 it gates the third
     * argument of x0_2.b.
     */
    public final boolean singleLine;
    public final Object extra;

    public ConversationEditLambda3(f0_2 state, boolean singleLine, g0.j_2 interactionSource) {
        this.kind = 1;
        this.source = state;
        this.singleLine = singleLine;
        this.extra = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConversationEditViewModel conversationEditViewModel = (ConversationEditViewModel) this.source;
                a1_2 valueHolder = (a1_2) this.extra;
                // obj3 is unboxed, so a null or non-Integer third argument throws.
                return ConversationEditViewKt.buildTopAppBar(this.singleLine, conversationEditViewModel, valueHolder, (H0_2) obj, (M0.n_2) obj2, ((Integer) obj3).intValue());
            default:
                f0_2 scrollableState = (f0_2) this.source;
                m0_2 orientationState = scrollableState.f;
                g0.j_2 interactionSource = (g0.j_2) this.extra;
                M0.s_2 composerImpl = (M0.s_2) (M0.n_2) obj2;
                composerImpl.W(-2137546592);
                boolean rtl = composerImpl.j(B0_2.n) == m_2.Rtl;
                // true unless the layout is horizontal and right-to-left
                boolean verticalOrLtr = (e0.m0_2) orientationState.getValue() == e0.m0_2.Vertical || !rtl;
                boolean stateChanged = composerImpl.f(scrollableState);
                Object rememberedCallback = composerImpl.L();
                M0.g_2 composerEmpty = M0.m_2.a;
                // A new pa.c_2 over the state is built and stored via h0 when f reports the state
                // changed or L() returned M0.m_2.a, and otherwise the earlier value is kept.
                if (stateChanged || rememberedCallback == composerEmpty) {
                    rememberedCallback = new pa.c_2(2, scrollableState);
                    composerImpl.h0(rememberedCallback);
                }
                c0_2 updatedState = M0.t_2.D((L9.c_2) rememberedCallback, composerImpl);
                Object rememberedBehavior = composerImpl.L();
                // This step checks only for M0.m_2.a with no f() input check, so the e0.m_2 around
                // updatedState is built only in that case.
                if (rememberedBehavior == composerEmpty) {
                    M3_2 stateSetter = new M3_2(updatedState, 23);
                    e0.m_2 createdBehavior = new e0.m_2(stateSetter);
                    composerImpl.h0(createdBehavior);
                    rememberedBehavior = createdBehavior;
                }
                F0 behavior = (F0) rememberedBehavior;
                // The single | evaluates both f calls every time, whereas || would skip the second
                // once the first is true.
                boolean inputsChanged = composerImpl.f(behavior) | composerImpl.f(scrollableState);
                Object rememberedLogic = composerImpl.L();
                if (inputsChanged || rememberedLogic == composerEmpty) {
                    rememberedLogic = new r0.e0_2(behavior, scrollableState);
                    composerImpl.h0(rememberedLogic);
                }
                // The third argument is true only when singleLine is true and b.h() is non-zero:
                // singleLine true with 0.0f gives false, with 3.5f it gives true, and singleLine
                // false always gives false.
                r_2 composeModifier = x0_2.b((r0.e0_2) rememberedLogic, (e0.m0_2) orientationState.getValue(), (!this.singleLine || scrollableState.b.h() == 0.0f) ? false : true, verticalOrLtr, interactionSource);
                composerImpl.p(false);
                return composeModifier;
        }
    }

    public ConversationEditLambda3(boolean singleLine, ConversationEditViewModel conversationEditViewModel, a1_2 valueHolder) {
        this.kind = 0;
        this.singleLine = singleLine;
        this.source = conversationEditViewModel;
        this.extra = valueHolder;
    }
}
