/*
 * Computes a long result by combining bounds.c() with the current offset, mapped through X2_2.b,
 * and with a value from decayAnimation, using j_2.c twice. The offset comes from offsetSource,
 * while lastOffset keeps the latest usable offset across calls of n, so each instance carries
 * state.
 */
package app.dispatch2;

import a1.e_2;
import X1.k_2;
import X1.m_2;
import X1.j_2;
import P5.X2_2;

public final class NestedScrollHandler implements b2.C_2 {
    public final e_2 decayAnimation;
    public final OffsetProvider offsetSource;
    public long lastOffset;

    public NestedScrollHandler(e_2 decayAnimation, OffsetProvider offsetSource) {
        this.decayAnimation = decayAnimation;
        this.offsetSource = offsetSource;
        // Starting at 0 means an unspecified offset on the very first call resolves to 0.
        this.lastOffset = 0L;
    }

    @Override
    public final long n(k_2 bounds, long size, m_2 direction, long contentSize) {
        long currentTargetOffset = offsetSource.getOffset();

        // An unspecified offset falls back to the last known one
        long resolvedOffset;
        // The mask clears the top bit of each 32-bit half before the comparison.
        if ((0x7fffffff7fffffffL & currentTargetOffset) == 9205357640488583168L) {
            resolvedOffset = this.lastOffset;
        } else {
            resolvedOffset = currentTargetOffset;
        }

        this.lastOffset = resolvedOffset;

        long animValue = decayAnimation.a(contentSize, 0L, direction);

        long mappedOffset = X2_2.b(resolvedOffset);

        long v3 = bounds.c();
        long result = j_2.c(v3, mappedOffset);
        result = j_2.c(result, animValue);

        return result;
    }
}
