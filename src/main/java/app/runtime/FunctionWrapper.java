/*
 * Wraps a single-argument block, with kind selecting how the argument is adapted before or around
 * the call.
 */
package app.runtime;

public final class FunctionWrapper implements L9.c_2 {
    public final int kind;
    public final L9.c_2 block;

    public FunctionWrapper(int kind, L9.c_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object l) {
        switch (this.kind) {
            // Integer division truncates the result, so 2,500,000 nanoseconds reaches the block as
            // 2.
            case 0:
                // Nanoseconds to milliseconds.
                return this.block.invoke(((long)((Number) l).longValue()) / 1000000L);
            default:
                Y0.k_2 source = (Y0.k_2) l;
                long id;
                // The lock makes each read-and-increment atomic, so concurrent callers never
                // receive the same id. For example, if e is 7, this call gets 7 and leaves 8.
                synchronized (Y0.n_2.c) {
                    id = Y0.n_2.e;
                    Y0.n_2.e = 1 + id;
                }
                return new Y0.e_2(id, source, this.block);
        }
    }
}
