package app.runtime;

public final class SafeRethrower extends U0.b_2 {
    public A1.K_2 pending;

    @Override
    public void a() {
        // Clearing pending does not change b(), which always throws.
        this.pending = null;
    }

    @Override
    public void b(Throwable x) {
        throw rethrowUnchecked(x);
    }

    // Rethrows the throwable as is, without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
        throw (T) x;
    }
}
