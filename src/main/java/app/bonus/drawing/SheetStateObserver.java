/*
 * A callback that adds labeled actions to an I1.z_2 based on the sheet's current value. Nothing is
 * added unless expanded is true. When it is, an action under I1.m_2.v runs onAction. A second
 * action is added under I1.m_2.t when the value is PartiallyExpanded, or under I1.m_2.u when it is
 * not but the anchors contain PartiallyExpanded.
 */
package app.bonus.drawing;

import I0.O1_2;
import I0.a3_2;
import I0.b3_2;

public final class SheetStateObserver implements L9.c_2 {
    public final boolean expanded;
    public final String title;
    public final a3_2 sheetState;
    public final String firstLabel;
    public final String secondLabel;
    public final L9.a_2 onAction;
    public final X9.B_2 scope;

    public SheetStateObserver(boolean expanded, a3_2 sheetState, String title, String firstLabel, String secondLabel, L9.a_2 onAction, X9.B_2 scope) {
        this.expanded = expanded;
        this.sheetState = sheetState;
        this.title = title;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onAction = onAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        x9.z_2 unit = x9.z_2.a;
        J0.o_2 dragState = sheetState.d;
        if (!expanded) return unit;
        // ConvertedValueSupplier with selector 4 runs onAction and returns true.
        I1.a_2 dismissAction = new I1.a_2(title, new ConvertedValueSupplier(4, onAction));
        I1.z_2 semantics = (I1.z_2)object;
        I1.m_2 key = I1.m_2.v;
        semantics.b(key, dismissAction);
        b3_2 currentValue = (b3_2)dragState.g.getValue();
        b3_2 partiallyExpanded = b3_2.PartiallyExpanded;
        if (currentValue == partiallyExpanded) {
            // Only this branch uses firstLabel, and the branch below uses secondLabel.
            O1_2 expandLambda = new O1_2(sheetState, scope, sheetState, 0);
            key = I1.m_2.t;
            I1.a_2 expandAction = new I1.a_2(firstLabel, expandLambda);
            semantics.b(key, expandAction);
        } else {
            // When PartiallyExpanded is not an anchor key, only the first action stays registered.
            if (!dragState.d().a.containsKey(partiallyExpanded)) return unit;
            C0.t0_2 collapseLambda = new C0.t0_2(sheetState, scope);
            key = I1.m_2.u;
            I1.a_2 collapseAction = new I1.a_2(secondLabel, collapseLambda);
            semantics.b(key, collapseAction);
        }
        return unit;
    }
}
