/*
 * Creates two static e_2 values in the static initializer, with dispatcher indexes 19 and 20 and
 * keys 1758060382 and -1367719270. The body for 1758060382 calls C3_2.b with Y6_2.c of a fixed
 * constant. The body for -1367719270 reads long fields from composerImpl.j(u0_2.a), combines them
 * through S3_2.c and passes the other stored value as the first argument to y_2.c, so one body
 * nests the other.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

import I0.C3_2;
import I0.S3_2;
import I0.Y3_2;
import I0.Z3_2;
import I0.t0_2;
import I0.u0_2;
import I0.y_2;

import M0.n_2;
import M0.s_2;

import O5.Y6_2;

import U0.e_2;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import x9.z_2;

public final class ComposableSingletons$ResetPasswordViewKt {
    public static final ComposableSingletons$ResetPasswordViewKt INSTANCE = new ComposableSingletons$ResetPasswordViewKt();
    private static L9.e_2 _lambda$_1367719270;
    private static L9.e_2 lambda$1758060382;

    static {
        ComposableLambdaDispatch v0 = new ComposableLambdaDispatch(19);
        ComposableLambdaDispatch v1 = new ComposableLambdaDispatch(20);
        ComposableSingletons$ResetPasswordViewKt.lambda$1758060382 = new e_2(v0, false, 1758060382);
        ComposableSingletons$ResetPasswordViewKt._lambda$_1367719270 = new e_2(v1, false, -1367719270);
    }

    // Static entry points for the composable lambda bodies below.
    public static z_2 invokeLambda_1367719270(n_2 composer, int i) {
        return lambda__1367719270$lambda$0(composer, i);
    }

    public static z_2 invokeLambda1758060382(n_2 composer, int i) {
        return lambda_1758060382$lambda$0(composer, i);
    }

    public final L9.e_2 getLambda$_1367719270$app_release() {
        return ComposableSingletons$ResetPasswordViewKt._lambda$_1367719270;
    }

    public final L9.e_2 getLambda$1758060382$app_release() {
        return ComposableSingletons$ResetPasswordViewKt.lambda$1758060382;
    }

    /**
     * Unlike the registration bodies, this call also passes the d field read through
     * composerImpl.j(Z3_2.a), and its last int is 131070 instead of 262142.
     */
    private static final z_2 lambda_1758060382$lambda$0(n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        if(composerImpl.O(i & 1, (i & 3) != 2)) {
            C3_2.b(Y6_2.c(composerImpl, 0x7F12025B), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Y3_2)composerImpl.j(Z3_2.a)).d, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    private static final z_2 lambda__1367719270$lambda$0(n_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        if(composerImpl.O(i & 1, (i & 3) != 2)) {
            // The static block sets both fields before any body can run, so this read always sees
            // the value built with dispatcher index 19.
            L9.e_2 function20 = ComposableSingletons$ResetPasswordViewKt.lambda$1758060382;
            float f = S3_2.a;
            long v = ((t0_2)composerImpl.j(u0_2.a)).n;
            long v1 = ((t0_2)composerImpl.j(u0_2.a)).q;
            // S3_2.c receives field n first and field q as both its third and fourth arguments,
            // because v1 and the inline read load the same field; 6 and 190 go to y_2.c unchanged.
            y_2.c(function20, null, null, null, 0.0f, null, S3_2.c(v, 0L, ((t0_2)composerImpl.j(u0_2.a)).q, v1, composerImpl, 50), null, composerImpl, 6, 190);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }
}
