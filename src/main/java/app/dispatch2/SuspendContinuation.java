/*
 * Stores the resumed result, sets the sign bit of label while keeping its low bits, and re-enters
 * the static u_2.a with owner and itself as the continuation. The other three arguments are null,
 * 0L and null, and the saved fields stay on this object between calls.
 */
package app.dispatch2;

import C0.u_2;

public final class SuspendContinuation extends D9.c_2 {
    public CharSequence savedText;
    public Object savedValue;
    public ha.c_2 savedHandle;
    public long savedLong;
    public Object result;
    public int label;
    public final u_2 owner;

    public SuspendContinuation(u_2 owner, D9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // 0x80000000

        return u_2.a(
                owner,
                null,
                0L,
                null,
                this
        );
    }
}
