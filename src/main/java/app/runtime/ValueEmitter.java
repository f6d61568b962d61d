/*
 * Emits each value by setting it on the target, which must be a WritableState at runtime. Both
 * kinds do the same thing and return x9.z_2.a directly, never using the continuation.
 */
package app.runtime;

public final class ValueEmitter implements aa.j_2 {
    public final int kind;
    public final StateCollector target;

    public ValueEmitter(StateCollector targetHolder, int kind) {
        this.kind = kind;
        this.target = targetHolder;
    }

    @Override
    public Object emit(Object obj, B9.d_2 continuation) {
        switch (this.kind) {
            case 0:
                ((WritableState) this.target).setValue(obj);
                return x9.z_2.a;
            default:
                ((WritableState) this.target).setValue(obj);
                return x9.z_2.a;
        }
    }
}
