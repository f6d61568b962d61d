/*
 * Holds a value wrapped by K6_2.b from an initializer. produce ignores the snapshot and returns
 * lazyValue.getValue().
 */
package app.runtime;

import O5.K6_2;

public final class LazyState implements ValueSource {
    public final x9.o_2 lazyValue;

    public LazyState(L9.a_2 initializer) {
        this.lazyValue = K6_2.b(initializer);
    }

    @Override
    public Object produce(ComposerSnapshot snapshot) {
        return this.lazyValue.getValue();
    }
}
