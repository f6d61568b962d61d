/*
 * Continuation frame for a suspending q4_2.a call that keeps a CharsetDecoder and a resume label.
 */
package d9;

import P5.q4_2;

import java.nio.charset.CharsetDecoder;

public final class d_2 extends D9.c_2 {
    public CharsetDecoder X;
    public Object Y;
    public int Z;

    public d_2(B9.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value, then re-enters q4_2.a with this frame and null arguments.
        this.Y = obj;
        // sign bit marks the call as a resumption
        this.Z |= Integer.MIN_VALUE;
        return q4_2.a(null, null, this);
    }
}
