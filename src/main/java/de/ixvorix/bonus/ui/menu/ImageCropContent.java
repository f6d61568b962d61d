/*
 * Shares two a0_2 and two c0_2 values between a three-argument gesture handler (kind 0) and a
 * box-content builder (kind 1) in ImageCropViewKt. The two constructors take the same four types
 * in different orders, and each branch passes the fields in its own order. Edits must keep
 * constructor order, kind and argument order aligned.
 */
package de.ixvorix.bonus.ui.menu;

import M0.a0_2;
import M0.c0_2;
import M0.n_2;

import i0.w_2;

public final class ImageCropContent implements L9.f_2 {
    public final a0_2 cropState;
    public final int kind;
    public final c0_2 offsetState;
    public final a0_2 scaleState;
    public final c0_2 zoomState;

    /**
     * Kind 0 takes (c0_2, a0_2, a0_2, c0_2), which matches the order offsetState, scaleState,
     * cropState, zoomState that handleTransformGesture receives.
     */
    public ImageCropContent(c0_2 writableValue, a0_2 floatValueHolder, a0_2 floatValueHolder2, c0_2 writableValue2) {
        this.kind = 0;
        this.offsetState = writableValue;
        this.scaleState = floatValueHolder;
        this.cropState = floatValueHolder2;
        this.zoomState = writableValue2;
    }

    /**
     * Kind 1 takes (a0_2, c0_2, a0_2, c0_2). Java overload resolution on the first two parameter
     * types tells this constructor apart from the kind 0 one.
     */
    public ImageCropContent(a0_2 floatValueHolder, c0_2 writableValue, a0_2 floatValueHolder2, c0_2 writableValue2) {
        this.kind = 1;
        this.scaleState = floatValueHolder;
        this.offsetState = writableValue;
        this.cropState = floatValueHolder2;
        this.zoomState = writableValue2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // obj and obj3 are unboxed to float, so a null in either throws
                // NullPointerException. obj2 is cast to g1.b_2 and passed between them.
                float floatValue = (Float) obj;
                g1.b_2 state = (g1.b_2) obj2;
                float floatValue2 = (Float) obj3;
                return ImageCropViewKt.handleTransformGesture(this.offsetState, this.scaleState, this.cropState, this.zoomState, floatValue, state, floatValue2);
            default:
                // Unpacks a w_2 scope, an n_2 and an int, and passes scaleState before
                // offsetState, the reverse of the gesture branch.
                w_2 scope = (w_2) obj;
                n_2 composer = (n_2) obj2;
                int intValue = (Integer) obj3;
                return ImageCropViewKt.boxWithConstraintsContent(this.scaleState, this.offsetState, this.cropState, this.zoomState, scope, composer, intValue);
        }
    }
}
