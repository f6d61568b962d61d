/*
 * Defers a LabeledGraphics.labeledGraphic call with the stored graphic, label, style, color and
 * flags until a composer is supplied.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    public final m1.b_2 state;
    public final String label;
    public final a1.r_2 style;
    public final long color;
    public final int flags;

    public RowLambda(m1.b_2 graphic, String label, a1.r_2 style, long color, int flags) {
        this.state = graphic;
        this.label = label;
        this.style = style;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object repeated) {
        ((Number)repeated).intValue();
        // The incoming int is discarded, and flags is forced odd before passing through M0.t_2.I,
        // so 6 becomes 7 and 7 stays 7.
        LabeledGraphics.labeledGraphic(this.state, this.label, this.style, this.color, (M0.n_2)composer, M0.t_2.I(this.flags | 1));
        return Unit.INSTANCE;
    }
}
