/*
 * Records the left and top of the view held in the observer's field a; both stay 0 until
 * capturePosition first runs.
 */
package app.bonus.drawing;

import android.view.View;

public final class ViewPositionCapture implements P4.p_2 {
    public int left;
    public int top;

    public void capturePosition(y3.U_2 observer) {
        View view = observer.a;
        int rawLeft = view.getLeft();
        int rawTop = view.getTop();

        this.left = rawLeft;
        this.top = rawTop;

        view.getRight();
        view.getBottom();
    }
}
