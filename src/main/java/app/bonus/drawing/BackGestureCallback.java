/*
 * Relays the four callbacks of its base type. The callbacks a, c and d each build a job that holds
 * this object, with c and d also passing the event, and hand it to X9.D_2.A together with the
 * stored scope. The callback b calls onDismiss directly, without going through the scope.
 */
package app.bonus.drawing;

public final class BackGestureCallback extends b.y_2 {
    public final A0.u_2 onDismiss;
    public final X9.B_2 scope;
    public final a0.d_2 navigator;

    public BackGestureCallback(boolean enabled, X9.B_2 scope, a0.d_2 navigator, A0.u_2 onDismiss) {
        super(enabled);
        this.scope = scope;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void a() {
        A3.E_2 job = new A3.E_2(this, null, 2);
        X9.D_2.A(scope, null, null, job, 3);
    }

    @Override
    public final void b() {
        onDismiss.invoke();
    }

    @Override
    public final void c(b.b_2 event) {
        BackEventJob job = new BackEventJob(this, event, null, 0);
        X9.D_2.A(scope, null, null, job, 3);
    }

    @Override
    public final void d(b.b_2 event) {
        // Differs from c only in the last BackEventJob argument, 1 instead of 0.
        BackEventJob job = new BackEventJob(this, event, null, 1);
        X9.D_2.A(scope, null, null, job, 3);
    }
}
