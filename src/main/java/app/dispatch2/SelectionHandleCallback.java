/*
 * Given a draw scope, reads the current offset and passes it to b with T_2.c and an S_2 built from
 * the two flags. startSelection picks SelectionStart or SelectionEnd, and endSelection picks Left
 * or Right, so the two booleans choose independently.
 */
package app.dispatch2;

import C0.Q_2;
import C0.S_2;
import C0.T_2;

public final class SelectionHandleCallback implements L9.c_2 {
    public final OffsetProvider offsetProvider;
    public final boolean startSelection;
    public final boolean endSelection;

    public SelectionHandleCallback(OffsetProvider offsetProvider, boolean startSelection, boolean endSelection) {
        this.offsetProvider = offsetProvider;
        this.startSelection = startSelection;
        this.endSelection = endSelection;
    }

    @Override
    public final Object invoke(Object drawScope) {
        I1.z_2 drawSelectionLayer = (I1.z_2) drawScope;

        // Read on each invocation, so the latest offset is used.
        long position = offsetProvider.getOffset();

        // The last argument tells whether the position is a specified offset
        drawSelectionLayer.b(T_2.c,
                new S_2(startSelection ? r0.y_2.SelectionStart : r0.y_2.SelectionEnd, position, endSelection ? Q_2.Left : Q_2.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L));

        return x9.z_2.a;
    }
}
