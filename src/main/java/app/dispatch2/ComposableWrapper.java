/*
 * Captures eight values and replays them into one call to X_2.b each time it is invoked with a
 * composer. The second invoke argument is never read; the changed value comes from flags with bit
 * 0 set, passed through M0.t_2.I, e.g. flags 4 gives M0.t_2.I(5). Because every field is final,
 * each invocation passes identical arguments.
 */
package app.dispatch2;

import W1.j_2;
import O5.X_2;

public final class ComposableWrapper implements L9.e_2 {
    public final OffsetProvider offsetProvider;
    public final boolean enabled;
    public final j_2 anchor;
    public final boolean clipToBounds;
    public final long sizeValue;
    public final float scale;
    public final a1.r_2 modifier;
    public final int flags;

    public ComposableWrapper(
            OffsetProvider offsetProvider,
            boolean enabled,
            j_2 anchor,
            boolean clip,
            long sizeValue,
            float scale,
            a1.r_2 modifier,
            int flags
    ) {
        this.offsetProvider = offsetProvider;
        this.enabled = enabled;
        this.anchor = anchor;
        this.clipToBounds = clip;
        this.sizeValue = sizeValue;
        this.scale = scale;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        M0.n_2 composer = (M0.n_2) composerObj;

        int changed = M0.t_2.I(flags | 1);

        X_2.b(
                offsetProvider,
                enabled,
                anchor,
                clipToBounds,
                sizeValue,
                scale,
                modifier,
                composer,
                changed
        );

        return x9.z_2.a;
    }
}
