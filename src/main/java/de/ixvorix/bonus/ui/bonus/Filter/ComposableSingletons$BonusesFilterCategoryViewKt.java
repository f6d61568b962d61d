/*
 * Builds one shared composable lambda once, in the static initializer, and hands it out through a
 * getter so every caller reuses the same object. The e_2 wrapper receives
 * ComposableSingletonsLambda index 10 and the key -1207903947. The private body either calls
 * h1_2.b with o0_2.b() or calls R on the composer, depending on the flags and on O.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import I0.h1_2;

import M0.n_2;
import M0.s_2;

import O5.o0_2;

import U0.e_2;

import de.ixvorix.bonus.ui.bonus.ComposableSingletonsLambda;

import x9.z_2;

public final class ComposableSingletons$BonusesFilterCategoryViewKt {
    public static final ComposableSingletons$BonusesFilterCategoryViewKt INSTANCE = new ComposableSingletons$BonusesFilterCategoryViewKt();
    private static L9.e_2 _lambda$_1207903947;

    static {
        ComposableSingletonsLambda content = new ComposableSingletonsLambda(10);
        _lambda$_1207903947 = new e_2(content, false, -1207903947);
    }

    public static z_2 invokeLambda_1207903947(n_2 composer, int flags) {
        return lambda__1207903947$lambda$0(composer, flags);
    }

    private static final z_2 lambda__1207903947$lambda$0(n_2 composer, int flags) {
        // Content is only emitted when the composer cannot skip this group.
        boolean notSkippable = (flags & 3) != 2;
        // With flags 2, notSkippable is false and lowBit is 0; with flags 3, notSkippable is true
        // and lowBit is 1. O receives both values.
        int lowBit = flags & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.O(lowBit, notSkippable)) {
            h1_2.b(o0_2.b(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.R();
        }
        return z_2.a;
    }

    public final L9.e_2 getLambda$_1207903947$app_release() {
        return _lambda$_1207903947;
    }
}
