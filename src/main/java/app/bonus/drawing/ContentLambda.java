/*
 * Holds the arguments for a single call to I0.i2_2.a and repeats that call each time invoke runs,
 * returning x9.z_2.a.
 */
package app.bonus.drawing;

public final class ContentLambda implements L9.e_2 {
    public final a1.r_2 modifier;
    public final long firstValue;
    public final long secondValue;
    public final float size;
    public final i0.V0_2 style;
    public final U0.e_2 content;

    public ContentLambda(a1.r_2 modifier, long firstValue, long secondValue,
                         float size, i0.V0_2 style, U0.e_2 content, int flags) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.size = size;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        M0.n_2 compose = (M0.n_2) composer;
        ((Integer) changed).intValue();
        // The flags come from a fixed constant rather than from the second invoke argument, which
        // is only unboxed.
        int updatedFlags = M0.t_2.I(199729);
        I0.i2_2.a(modifier, firstValue, secondValue, size, style, content, compose, updatedFlags);
        return x9.z_2.a;
    }
}
