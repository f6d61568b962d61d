/*
 * Holds a layout scope and the inputs of a b_2 content block, and when invoked with a composer and
 * a changed mask either composes them or lets the composer skip the group. The b_2 block is
 * wrapped by U0.j_2.c under a fixed key and handed to M0.t_2.a together with the scope passed
 * through B0_2.s.a, with the constant 56 as the last argument.
 */
package app.dispatch2;

import B1.B0_2;
import B1.l1_2;

import C0.b_2;

public final class ComposableContentWrapper implements L9.e_2 {
    public final l1_2 layoutScope;
    public final long valueOffset;
    public final boolean enabled;
    public final a1.r_2 colors;
    public final OffsetProvider offsetProvider;

    public ComposableContentWrapper(
            l1_2 layoutScope,
            long valueOffset,
            boolean enabled,
            a1.r_2 colors,
            OffsetProvider offsetProvider
    ) {
        this.layoutScope = layoutScope;
        this.valueOffset = valueOffset;
        this.enabled = enabled;
        this.colors = colors;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        M0.n_2 composer = (M0.n_2) composerObj;
        int changed = (Integer) changedObj;
        // Skipping is allowed unless the low two bits equal 2; e.g. changed 2 gives canSkip false
        // and mask 0, while changed 3 gives canSkip true and mask 1.
        boolean canSkip = (changed & 3) != 2;
        int mask = changed & 1;
        M0.s_2 composerImpl = (M0.s_2) composer;

        // Composes the content only when this group is not skipped
        if (composerImpl.O(mask, canSkip)) {
            M0.t_2.a(
                    B0_2.s.a(layoutScope),
                    U0.j_2.c(
                            1260045569,
                            new b_2(valueOffset, enabled, colors, offsetProvider),
                            composerImpl
                    ),
                    composerImpl,
                    56
            );
        } else {
            composerImpl.R();
        }

        return x9.z_2.a;
    }
}
