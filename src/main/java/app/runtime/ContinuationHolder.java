/*
 * Keeps a continuation and a block for later use. a() clears both fields. b() resumes the
 * continuation with the throwable wrapped by L6_2.a, and does nothing once a() has cleared it.
 */
package app.runtime;

import O5.L6_2;

public final class ContinuationHolder extends U0.b_2 {
    public X9.l_2 continuation;
    public L9.c_2 block;

    @Override
    public void a() {
        this.block = null;
        this.continuation = null;
    }

    @Override
    public void b(Throwable th) {
        X9.l_2 continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(L6_2.a(th));
        }
    }
}
