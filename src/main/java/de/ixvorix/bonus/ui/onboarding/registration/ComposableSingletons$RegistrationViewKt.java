/*
 * Creates three static e_2 values once, in the static initializer, each wrapping a
 * ComposableLambdaDispatch with its own index, a false flag and an int key equal to the digits in
 * the field name, where a leading underscore marks a negative key. Getters hand out those shared
 * values. The three private bodies share one shape: cast the composer to s_2, call O with bits of
 * i, then either call C3_2.b with Y6_2.c of a fixed constant or call R, and return z_2.a.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import I0.C3_2;

import M0.n_2;
import M0.s_2;

import O5.Y6_2;

import U0.e_2;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import x9.z_2;

public final class ComposableSingletons$RegistrationViewKt {
    public static final ComposableSingletons$RegistrationViewKt INSTANCE = new ComposableSingletons$RegistrationViewKt();
    private static L9.e_2 lambda$228475511;
    private static L9.e_2 lambda$494615255;
    private static L9.e_2 _lambda$_703887861;

    static {
        // Dispatcher indexes 16, 17 and 18 differ from each other and from the 19 and 20 used by
        // the reset-password singletons.
        ComposableLambdaDispatch v0 = new ComposableLambdaDispatch(16);
        lambda$494615255 = new e_2(v0, false, 494615255);
        ComposableLambdaDispatch v1 = new ComposableLambdaDispatch(17);
        _lambda$_703887861 = new e_2(v1, false, -703887861);
        ComposableLambdaDispatch v2 = new ComposableLambdaDispatch(18);
        lambda$228475511 = new e_2(v2, false, 228475511);
    }

    // Static entry points for the composable lambda bodies below.
    public static z_2 invokeLambda228475511(n_2 composer, int i) {
        return lambda_228475511$lambda$0(composer, i);
    }

    public static z_2 invokeLambda_703887861(n_2 composer, int i) {
        return lambda__703887861$lambda$0(composer, i);
    }

    public static z_2 invokeLambda494615255(n_2 composer, int i) {
        return lambda_494615255$lambda$0(composer, i);
    }

    public final L9.e_2 getLambda$494615255$app_release() {
        return lambda$494615255;
    }

    private static final z_2 lambda_494615255$lambda$0(n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        // The second argument to O is false for i = 2 and true for i = 0, 1 or 3; when O returns
        // false, R runs instead of C3_2.b.
        if(composerImpl.O(i & 1, (i & 3) != 2)) {
            // The three bodies differ only in this constant: 0x7F12031A here, 0x7F120324 and
            // 0x7F12031C in the other two.
            C3_2.b(Y6_2.c(composerImpl, 0x7F12031A), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    public final L9.e_2 getLambda$_703887861$app_release() {
        return _lambda$_703887861;
    }

    private static final z_2 lambda__703887861$lambda$0(n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        if(composerImpl.O(i & 1, (i & 3) != 2)) {
            C3_2.b(Y6_2.c(composerImpl, 0x7F120324), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    public final L9.e_2 getLambda$228475511$app_release() {
        return lambda$228475511;
    }

    private static final z_2 lambda_228475511$lambda$0(n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        if(composerImpl.O(i & 1, (i & 3) != 2)) {
            C3_2.b(Y6_2.c(composerImpl, 0x7F12031C), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }
}
