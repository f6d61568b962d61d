/*
 * Creates two shared composable lambdas in the static initializer and hands them out through
 * getters, so every caller reuses the same objects. Each is an e_2 around a
 * ComposableSingletonsLambda (indexes 11 and 12) paired with its numeric key. Both private bodies
 * follow one pattern: derive values from flags, ask the composer's O whether to emit, and
 * otherwise call R. The 1040331889 body makes the same h1_2.b call as the category view's
 * singleton, while the 408963345 body calls C3_2.b with a value from Y6_2.c and one read through
 * the composer.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import I0.C3_2;
import I0.Y3_2;
import I0.Z3_2;
import I0.h1_2;

import M0.n_2;
import M0.s_2;

import O5.Y6_2;
import O5.o0_2;

import U0.e_2;

import de.ixvorix.bonus.ui.bonus.ComposableSingletonsLambda;

import x9.z_2;

public final class ComposableSingletons$BonusesFilterViewKt {
    public static final ComposableSingletons$BonusesFilterViewKt INSTANCE = new ComposableSingletons$BonusesFilterViewKt();
    private static L9.e_2 lambda$408963345;
    private static L9.e_2 lambda$1040331889;

    static {
        ComposableSingletonsLambda content408963345 = new ComposableSingletonsLambda(11);
        lambda$408963345 = new e_2(content408963345, false, 408963345);
        ComposableSingletonsLambda content1040331889 = new ComposableSingletonsLambda(12);
        lambda$1040331889 = new e_2(content1040331889, false, 1040331889);
    }

    public static z_2 invokeLambda408963345(n_2 composer, int flags) {
        return lambda_408963345$lambda$0(composer, flags);
    }

    public static z_2 invokeLambda1040331889(n_2 composer, int flags) {
        return lambda_1040331889$lambda$0(composer, flags);
    }

    private static final z_2 lambda_1040331889$lambda$0(n_2 composer, int flags) {
        // Content is only emitted when the composer cannot skip this group.
        boolean notSkippable = (flags & 3) != 2;
        int lowBit = flags & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.O(lowBit, notSkippable)) {
            h1_2.b(o0_2.b(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    private static final z_2 lambda_408963345$lambda$0(n_2 composer, int flags) {
        // Same test as the other body: flags 2 makes notSkippable false, and O then decides, with
        // lowBit 0, whether to emit or to call R.
        boolean notSkippable = (flags & 3) != 2;
        int lowBit = flags & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.O(lowBit, notSkippable)) {
            // Only the first argument and the d field of the Y3_2 read via composerImpl.j(Z3_2.a)
            // carry values; the rest are nulls, zeros and false, followed by the two zeros and
            // 131070.
            C3_2.b(Y6_2.c(composerImpl, 2131886176), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Y3_2) composerImpl.j(Z3_2.a)).d, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    public final L9.e_2 getLambda$1040331889$app_release() {
        return lambda$1040331889;
    }

    public final L9.e_2 getLambda$408963345$app_release() {
        return lambda$408963345;
    }
}
