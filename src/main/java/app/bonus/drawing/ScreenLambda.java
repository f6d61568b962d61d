/*
 * Holds one U0.e_2 content value and, when invoked with a composer and an int, passes it to one of
 * four layout calls chosen by kind. The one-argument constructor gives kind 2, the two-argument
 * one kind 0, and the three-argument one takes kind from its last parameter.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final U0.e_2 content;

    public ScreenLambda(U0.e_2 composableContent) {
        this.kind = 2;
        this.content = composableContent;
    }

    public ScreenLambda(U0.e_2 composableContent, int i) {
        this.kind = 0;
        float spacerSize = ActionLayout.size;
        float spacerSizeHeight = ActionLayout.size;
        this.content = composableContent;
    }

    /**
     * Only this constructor yields kind 1 or a kind outside 0 to 2; all of the latter land in
     * default.
     */
    public ScreenLambda(U0.e_2 composableContent, int i, int i2) {
        this.kind = i2;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                float spacerSize = ActionLayout.size;
                float spacerSizeHeight = ActionLayout.size;
                ((Number) obj).intValue();
                ActionLayout.contentBox(this.content, (M0.n_2) composer, M0.t_2.I(439));
                return Unit.INSTANCE;
            }
            case 1:
                ((Number) obj).intValue();
                SlotLayout.slot(this.content, (M0.n_2) composer, M0.t_2.I(55));
                return Unit.INSTANCE;
            case 2: {
                M0.s_2 composer2 = (M0.s_2) composer;
                // Unlike the other cases, obj is cast straight to Integer. Changed 3 calls O(1,
                // true) and changed 2 calls O(0, false); a false result calls R() and skips
                // content.
                int changed = (Integer) obj;
                if (composer2.O(changed & 1, (changed & 3) != 2)) {
                    Integer invokable = 6;
                    this.content.invoke(i0.W_2.a, composer2, invokable);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Number) obj).intValue();
                m0.n_2.g(this.content, (M0.n_2) composer, M0.t_2.I(7));
                return Unit.INSTANCE;
        }
    }
}
