/*
 * Binds a coroutine job to remember callbacks. onEnter launches block in a scope built from the
 * given context and this launcher. onLeave and onAbandon cancel the job with
 * ScopeLeftCancellationException(1) and drop the reference. The launcher also serves as the
 * exception handler under key X9.y_2.X. Its X method offers the failure to a Z0.d_2 handler first,
 * then passes it on to a handler in its own context, or rethrows it.
 */
package app.runtime;

import P5.n3_2;

public final class JobLauncher implements RememberCallbacks, X9.z_2 {
    public final B9.i context;
    public final L9.e_2 block;
    public X9.u0_2 job;
    public final ca.c_2 scope;

    public JobLauncher(B9.i context, L9.e_2 block) {
        this.context = context;
        this.block = block;
        // The scope's context comes from f0 on the given context with this launcher. The launcher
        // reports X9.y_2.X as its key.
        this.scope = X9.D_2.c(context.f0(this));
    }

    @Override
    public void onEnter() {
        X9.n0_2 old = this.job;
        // A repeated onEnter cancels the previous job with an explanatory message before replacing
        // it, so at most one job stays referenced.
        if (old != null) {
            old.k(X9.D_2.a("Old job was still running!", null));
        }
        this.job = X9.D_2.A(this.scope, null, null, this.block, 3);
    }

    @Override
    public void onLeave() {
        X9.n0_2 j = this.job;
        if (j != null) {
            j.t(new ScopeLeftCancellationException(1));
        }
        this.job = null;
    }

    @Override
    public void onAbandon() {
        X9.n0_2 j = this.job;
        if (j != null) {
            j.t(new ScopeLeftCancellationException(1));
        }
        this.job = null;
    }

    @Override
    public B9.i f0(B9.i context) {
        return O5.W_2.e(this, context);
    }

    @Override
    public B9.i g0(B9.h_2 key) {
        return O5.W_2.d(this, key);
    }

    @Override
    public B9.h_2 getKey() {
        return X9.y_2.X;
    }

    @Override
    public B9.g_2 w(B9.h_2 key) {
        return O5.W_2.b(this, key);
    }

    @Override
    public void X(B9.i context, Throwable exception) throws Throwable {
        // When a Z0.d_2 handler is present, it is given the exception together with a C0.t0_2
        // wrapping the handler and this launcher. The exception is then still passed on below.
        Z0.d_2 handler = (Z0.d_2) context.w(Z0.d_2.Y);
        if (handler != null) {
            n3_2.b(exception, new C0.t0_2(7, handler, this));
        }
        // Delegate to the exception handler of the launcher's own context.
        X9.z_2 parent = (X9.z_2) this.context.w(X9.y_2.X);
        // The lookup uses the context passed to the constructor, not the scope's combined context.
        // With no handler there, the exception is rethrown to the caller.
        if (parent != null) {
            parent.X(context, exception);
        } else {
            throw exception;
        }
    }

    @Override
    public Object Y(L9.e_2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
