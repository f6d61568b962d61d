/*
 * Forwards a captured L9.a_2 action, with the call's first argument cast to M0.n_2 and the second
 * unboxed to int, to renderScaffoldBar when kind is 0 and to renderTopBarAction for any other
 * kind.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantComposableLambda implements L9.e_2 {
    public final int kind;
    public final L9.a_2 action;

    public AssistantComposableLambda(int kind, L9.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AssistantViewKt.renderScaffoldBar(this.action, composer, intValue);
            default:
                return AssistantViewKt.renderTopBarAction(this.action, composer, intValue);
        }
    }
}
