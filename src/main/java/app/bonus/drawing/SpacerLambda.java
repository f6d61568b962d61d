/*
 * Captures the arguments of one I0.q_2.a call and repeats that call when invoked, with the first
 * argument cast to M0.n_2; the second argument is ignored.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final boolean enabled;
    public final L9.a_2 shape;
    public final a1.r_2 modifier;
    public final long background;
    public final c0.u0_2 border;
    public final b2.D_2 padding;
    public final h1.U_2 tint;
    public final long width;
    public final float height;
    public final float elevation;
    public final U0.e_2 content;
    public final int flags;

    /**
     * Each value is stored as given with no check, so mutable objects stay shared with the caller.
     */
    public SpacerLambda(boolean enabled, L9.a_2 shape, a1.r_2 modifier, long background, c0.u0_2 border, b2.D_2 padding, h1.U_2 tint, long width, float height, float elevation, U0.e_2 content, int changedFlags, int flags) {
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.background = background;
        this.border = border;
        this.padding = padding;
        this.tint = tint;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M0.n_2 composer = (M0.n_2) first;
        // The constant 49 goes through M0.t_2.I while this.flags is passed as stored, so repeated
        // invocations send identical flag values.
        int updatedFlags = M0.t_2.I(49);
        I0.q_2.a(this.enabled, this.shape, this.modifier, this.background, this.border, this.padding, this.tint, this.width, this.height, this.elevation, this.content, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
