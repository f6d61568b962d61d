/*
 * Defers a LabeledGraphics.labeledImage call with the stored image, label, style, color and two
 * int arguments until a composer is supplied.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final n1.f_2 state;
    public final String label;
    public final a1.r_2 style;
    public final long color;
    public final int flags;
    public final int modifierFlags;

    public TextFieldLambda(n1.f_2 image, String label, a1.r_2 style, long color, int flags, int changed1) {
        this.state = image;
        this.label = label;
        this.style = style;
        this.color = color;
        this.flags = flags;
        this.modifierFlags = changed1;
    }

    @Override
    public final Object invoke(Object composerParam, Object repeated) {
        ((Number)repeated).intValue();
        // The incoming int is ignored. flags is forced odd through | 1 and wrapped by M0.t_2.I,
        // while modifierFlags passes through unchanged.
        LabeledGraphics.labeledImage(state, label, style, color, (M0.n_2)composerParam, M0.t_2.I(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }
}
