/*
 * Stores the resumed result, sets the sign bit of label while keeping its low bits (label 2
 * becomes 0x80000002), and re-enters owner.s with itself, through which s can reach savedState,
 * result and label.
 */
package app.dispatch2;

import C0.p0_2;

public final class StatefulContinuation extends D9.c_2 {
    public p0_2 savedState;
    public Object result;
    public int label;
    public final p0_2 owner;

    public StatefulContinuation(p0_2 owner, D9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // 0x80000000

        return owner.s(this);
    }
}
