/*
 * Continuation frame that re-enters the owner's c method when resumed, carrying the result in Z
 * and the flagged label in i0.
 */
package d9;

public final class f_2 extends D9.c_2 {
    public Object X;
    public Object Y;
    public Object Z;
    public int i0;
    public final i h0;

    public f_2(i owner, B9.d_2 continuation) {
        super(continuation);
        this.h0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.Z = obj;
        // sign bit marks the call as a resumption
        this.i0 |= Integer.MIN_VALUE;
        return this.h0.c(null, this);
    }
}
