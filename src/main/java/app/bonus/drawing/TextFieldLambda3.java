/*
 * Stores a host object and twelve values for its b method; invoke passes them on with the first
 * argument cast to M0.n_2 and flags with bit 0x1 set, then returns Unit.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda3 implements Function2 {
    public final I0.q3_2 host;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final Q1.G_2 shape;
    public final g0.i modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * Passed to host.b in the ninth position, between trailingIcon and interactionSource; the
     * order here must match the parameters of host.b.
     */
    public final h1.U_2 state;
    public final I0.m3_2 interactionSource;
    public final i0.v0_2 colors;
    public final Function2 supportingText;
    public final int flags;

    public TextFieldLambda3(I0.q3_2 host, String label, Function2 content, boolean enabled, boolean readOnly, Q1.G_2 shape, g0.i modifier, Function2 leadingIcon, Function2 trailingIcon, h1.U_2 state, I0.m3_2 interactionSource, i0.v0_2 colors, Function2 supportingText, int flags) {
        this.host = host;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.state = state;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.supportingText = supportingText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M0.n_2 composer = (M0.n_2) first;
        // Flags 2 becomes 3 before M0.t_2.I; the bit is set on a local value, so the stored flags
        // stays the same between calls.
        int updatedFlags = M0.t_2.I(this.flags | 1);
        this.host.b(this.label, this.content, this.enabled, this.readOnly, this.shape, this.modifier, this.leadingIcon, this.trailingIcon, this.state, this.interactionSource, this.colors, this.supportingText, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
