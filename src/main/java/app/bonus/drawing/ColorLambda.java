/*
 * Keeps seven values from construction and, when invoked, casts the first argument to M0.n_2 and
 * forwards it with those values to I0.q0_2.a, ignoring the second argument and returning Unit.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
    public final U0.e_2 content;
    public final L1.S_2 style;
    public final long color;
    public final long background;
    public final long contentColor;
    public final float alpha;
    public final i0.v0_2 typography;

    public ColorLambda(U0.e_2 content, L1.S_2 style, long color, long background, long contentColor, float alpha, i0.v0_2 typography, int flags) {
        this.content = content;
        this.style = style;
        this.color = color;
        this.background = background;
        this.contentColor = contentColor;
        this.alpha = alpha;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M0.n_2 composer = (M0.n_2) first;
        // The constant 1 goes through M0.t_2.I on every call, so each invocation sends the same
        // last argument.
        int updatedFlags = M0.t_2.I(1);
        I0.q0_2.a(this.content, this.style, this.color, this.background, this.contentColor, this.alpha, this.typography, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
