/*
 * A three-argument suspend lambda that forwards a float to a callback. invoke builds a fresh
 * instance for each call, using the third argument as continuation, stores the second argument as
 * a float and runs invokeSuspend at once. The first argument is ignored.
 */
package app.bonus.drawing;

import O5.L6_2;

public final class FloatCollectorCoroutine extends D9.i
implements L9.f_2 {
    public float value;
    public final L9.c_2 collector;

    public FloatCollectorCoroutine(L9.c_2 collector, B9.d_2 continuation) {
        super(3, continuation);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FloatCollectorCoroutine coroutine = new FloatCollectorCoroutine(this.collector, (B9.d_2)object3);
        coroutine.value = ((Number)object2).floatValue();
        x9.z_2 unit = x9.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        C9.a_2 suspended = C9.a_2.COROUTINE_SUSPENDED;
        // L6_2.b receives the resumed result before the collector runs, and the body then returns
        // unit directly.
        L6_2.b(object);
        float current = this.value;
        this.collector.invoke(current);
        return x9.z_2.a;
    }
}
