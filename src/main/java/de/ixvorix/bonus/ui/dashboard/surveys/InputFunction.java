/*
 * Binds a packed long and two float offsets into a one-argument callback that passes them, with
 * the argument cast to c_2, to the top-only shadow drawing routine in InputKt.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function1;

import e1.c_2;

public final class InputFunction implements Function1 {
    public final long seed;
    public final float horizontal;
    public final float vertical;

    /**
     * The constructor takes the long last, but invoke passes it first; the horizontal and vertical
     * offsets keep their order.
     */
    public InputFunction(float xOffsetValue, float yOffsetValue, long packedColor) {
        this.seed = packedColor;
        this.horizontal = xOffsetValue;
        this.vertical = yOffsetValue;
    }

    @Override
    public final Object invoke(Object value) {
        float yOffset = this.vertical;
        c_2 shadowDrawScope = (c_2) value;
        return InputKt.invokeTopOnlyShadowDraw(
                this.seed,
                this.horizontal,
                yOffset,
                shadowDrawScope);
    }
}
