/*
 * A callback that scales an h1.Q_2 by how far owner's drag offset has passed below the minimum
 * anchor. Selector 0 scales by (height + overshoot) / height, and any other selector applies the
 * reciprocal of that ratio.
 */
package app.bonus.drawing;

import I0.a3_2;

public final class ProgressScaleUpdater implements L9.c_2 {
    public final a3_2 owner;
    public final int selector;

    public ProgressScaleUpdater(a3_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body and falls out of the switch to the code below. Every other selector
        // runs the default block.
        switch (selector) {
            default: {
                float scale;
                J0.o_2 dragState = owner.d;
                float offset = dragState.j.h();
                float minAnchor = dragState.d().c();
                // overshoot stays zero unless offset lies below minAnchor, and in that case scale
                // is 1.
                float overshoot = offset < minAnchor ? minAnchor - offset : 0f;
                if (overshoot > 0f) {
                    long size = ((h1.Q_2)object).t0;
                    // height is taken from the low 32 bits of t0, reinterpreted as float bits.
                    float height = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
                    // For example, height 400 and overshoot 50 give 1 / 1.125, which is about
                    // 0.889.
                    scale = 1 / ((height + overshoot) / Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)));
                } else {
                    scale = 1.0f;
                }
                ((h1.Q_2)object).m(scale);
                ((h1.Q_2)object).v(h1.A_2.h(0.5f, 0.0f));
                return x9.z_2.a;
            }
            case 0: 
        }
        float scale;
        J0.o_2 dragState = owner.d;
        float offset = dragState.j.h();
        float minAnchor = dragState.d().c();
        float overshoot = offset < minAnchor ? minAnchor - offset : 0f;
        if (overshoot > 0f) {
            long size = ((h1.Q_2)object).t0;
            float height = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
            // With height 400 and overshoot 50, scale is 450 / 400 = 1.125.
            scale = (height + overshoot) / Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
        } else {
            scale = 1.0f;
        }
        ((h1.Q_2)object).m(scale);
        ((h1.Q_2)object).v(h1.A_2.h(0.5f, 0.0f));
        return x9.z_2.a;
    }
}
