/*
 * Continuation frame that records the resumed value in X, flags Z and calls the owner's d again
 * with itself.
 */
package d9;

public final class h_2 extends D9.c_2 {
    public Object X;
    public int Z;
    public final i Y;

    public h_2(i owner, D9.c_2 continuation) {
        super(continuation);
        this.Y = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.X = obj;
        // sign bit marks the call as a resumption
        this.Z |= Integer.MIN_VALUE;
        return this.Y.d(this);
    }
}
