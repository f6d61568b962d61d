/*
 * Saves a host object and the sixteen values for its b method, and on invoke calls host.b with
 * them, the first argument cast to M0.n_2 and a flag word derived from flags, then returns Unit.
 * The second argument is ignored. Each invocation repeats the call with the same stored
 * references, so changes made to mutable arguments between calls are seen by host.b.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    /**
     * Receiver of the forwarded call; a null host fails with NullPointerException on invoke, not
     * at construction.
     */
    public final I0.o2_2 host;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final Q1.G_2 shape;
    public final g0.i modifier;
    public final boolean singleLine;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 placeholder;
    public final I0.m3_2 interactionSource;
    public final i0.v0_2 colors;
    public final U0.e_2 visualTransformation;
    public final int flags;

    public TextFieldLambda2(I0.o2_2 host, String label, Function2 content, boolean enabled, boolean readOnly, Q1.G_2 shape, g0.i modifier, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 prefix, Function2 suffix, Function2 placeholder, I0.m3_2 interactionSource, i0.v0_2 colors, U0.e_2 visualTransformation, int flags) {
        this.host = host;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M0.n_2 composer = (M0.n_2) first;
        // Setting bit 0x1 before M0.t_2.I sends flags 0 as 1 and flags 4 as 5, while a value that
        // already has the bit, such as 3, is unchanged.
        int updatedFlags = M0.t_2.I(this.flags | 1);
        this.host.b(this.label, this.content, this.enabled, this.readOnly, this.shape, this.modifier, this.singleLine, this.leadingIcon, this.trailingIcon, this.supportingText, this.prefix, this.suffix, this.placeholder, this.interactionSource, this.colors, this.visualTransformation, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
