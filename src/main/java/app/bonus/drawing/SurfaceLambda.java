/*
 * Stores twelve values plus two flag words and, when invoked, forwards them in the same order to
 * I0.q0_2.c together with the first argument cast to M0.n_2. The second argument is ignored and
 * Unit is returned.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final boolean enabled;
    public final a1.r_2 modifier;
    public final L9.a_2 onClick;
    public final boolean selected;
    public final U0.e_2 content;
    public final L1.S_2 style;
    public final h1.U_2 tint;
    public final I0.P2_2 border;
    public final I0.Q2 elevation;
    public final c0.u_2 padding;
    public final float alpha;
    public final i0.v0_2 colors;
    public final int flags;
    public final int changedFlags;

    /**
     * Parameter order matches the order of the forwarded call.
     */
    public SurfaceLambda(boolean enabled, a1.r_2 modifier, L9.a_2 onClick, boolean selected, U0.e_2 content, L1.S_2 style, h1.U_2 tint, I0.P2_2 border, I0.Q2 elevation, c0.u_2 padding, float alpha, i0.v0_2 colors, int flags, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.content = content;
        this.style = style;
        this.tint = tint;
        this.border = border;
        this.elevation = elevation;
        this.padding = padding;
        this.alpha = alpha;
        this.colors = colors;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M0.n_2 composer = (M0.n_2) first;
        // Bit 0x1 is set in flags before M0.t_2.I, so flags 0 is sent as 1 and 6 as 7;
        // changedFlags goes through M0.t_2.I without that bit.
        int updatedFlags = M0.t_2.I(this.flags | 1);
        int updatedChangedFlags = M0.t_2.I(this.changedFlags);
        I0.q0_2.c(this.enabled, this.modifier, this.onClick, this.selected, this.content, this.style, this.tint, this.border, this.elevation, this.padding, this.alpha, this.colors, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
