/*
 * Two unrelated bodies share one class, and the constructor that ran decides which one is used.
 * The constructor taking a lambda near its end sets kind 0, which passes a list scope argument,
 * the view model, the flag and the captured holders to conversationListItems. The other
 * constructor sets kind 1, which reacts to focus changes on an input state. Fields are typed
 * Object so both shapes fit, and each branch casts them back to the types its constructor
 * accepted.
 */
package de.ixvorix.bonus.ui.messenger;

import A0.e_2;

import C0.p0_2;

import M0.a1_2;

import r0.H_2;

public final class ConversationsSetupLambda implements L9.c_2 {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public ConversationsSetupLambda(r0.M_2 state, boolean enabled, Q1.y_2 arg1, Q1.x_2 arg2, Q1.k_2 arg3, Q1.q_2 arg4, p0_2 arg5, X9.B_2 arg6, o0.c_2 arg7) {
        this.kind = 1;
        this.state = state;
        this.enabled = enabled;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ConversationsViewModel model = (ConversationsViewModel) this.state;
                    a1_2 arg1 = (a1_2) this.arg1;
                    a1_2 arg2 = (a1_2) this.arg2;
                    a1_2 arg3 = (a1_2) this.arg3;
                    a1_2 arg4 = (a1_2) this.arg4;
                    a1_2 arg5 = (a1_2) this.arg5;
                    // As in the kind 0 constructor, arg7 comes before arg6 in the call; swapping
                    // them would pass a holder where the lambda is expected.
                    L9.c_2 arg7 = (L9.c_2) this.arg7;
                    a1_2 arg6 = (a1_2) this.arg6;
                    k0.s_2 listScope = (k0.s_2) obj;
                    return ConversationsViewKt.conversationListItems(this.enabled, model, arg1, arg2, arg3, arg4, arg5, arg7, arg6, listScope);
                }
            default:
                {
                    // Declared without a value because it is only assigned inside the condition
                    // further down; when that condition fails early it stays unset and unused.
                    r0.h0_2 layoutResult;
                    r0.M_2 setupState = (r0.M_2) this.state;
                    Q1.y_2 arg1 = (Q1.y_2) this.arg1;
                    Q1.x_2 arg2 = (Q1.x_2) this.arg2;
                    Q1.k_2 arg3 = (Q1.k_2) this.arg3;
                    Q1.q_2 arg4 = (Q1.q_2) this.arg4;
                    p0_2 arg5 = (p0_2) this.arg5;
                    X9.B_2 arg6 = (X9.B_2) this.arg6;
                    o0.c_2 arg7 = (o0.c_2) this.arg7;
                    f1.z_2 focusState = (f1.z_2) obj;
                    // Only react when the focus state actually changed
                    if (setupState.b() != focusState.a()) {
                        boolean a = focusState.a();
                        // The focus value is stored before any branching, so the state is updated
                        // whichever path follows.
                        setupState.f.setValue(Boolean.valueOf(a));
                        // A disabled instance takes the same path as lost focus, even when the
                        // input has just gained focus.
                        if (!setupState.b() || !this.enabled) {
                            H_2.p(setupState);
                        } else {
                            H_2.x(arg1, setupState, arg2, arg3, arg4);
                        }
                        // The extra call needs both current focus and a non-null result from d();
                        // if there is no result yet, nothing is started.
                        if (focusState.a() && (layoutResult = setupState.d()) != null) {
                            X9.D_2.A(arg6, null, null, new e_2(arg7, arg2, setupState, layoutResult, arg4, null, 9), 3);
                        }
                        // Runs only when focus is lost, the mirror of the focused-only step above.
                        if (!focusState.a()) {
                            arg5.g(null);
                        }
                    }
                    // The same value is returned whether or not the focus changed.
                    return x9.z_2.a;
                }
        }
    }

    public ConversationsSetupLambda(boolean enabled, ConversationsViewModel model, a1_2 arg1, a1_2 arg2, a1_2 arg3, a1_2 arg4, a1_2 arg5, L9.c_2 arg7,
            a1_2 arg6) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = model;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
    }
}
