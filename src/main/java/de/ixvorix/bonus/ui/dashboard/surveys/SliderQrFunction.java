/*
 * Holds three floats and a selector code; invoking it with one argument sends the floats either to
 * the slider drag-offset calculation or to the QR scanning-corner drawing, casting the argument to
 * the type each expects.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;

import L9.Function1;

public final class SliderQrFunction implements Function1 {
    public final int classId;
    public final float start;
    public final float end;
    public final float step;

    /**
     * Parameter and field names differ: left, top and scale are stored as start, end and step, and
     * both targets receive them in that order.
     */
    public SliderQrFunction(float left, float top, float scale, int classCode) {
        this.classId = classCode;
        this.start = left;
        this.end = top;
        this.step = scale;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;

        switch (i) {
            case 0:
                X1.c_2 dragScope = (X1.c_2) value;
                float scaleValue = this.step;
                return SliderKt.computeDragOffset(this.start, this.end, scaleValue, dragScope);
            // Any code other than 0 selects the QR branch, so the argument must then be a j1.d_2
            // or the cast throws ClassCastException.
            default:
                j1.d_2 eventState = (j1.d_2) value;
                float scanArc = this.step;
                return QRCodeViewKt.drawScanningCorners(this.start, this.end, scanArc, eventState);
        }
    }
}
