/*
 * Wraps an int as a key. Two keys are equal when they hold the same value, and the hash is value
 * times 31, so 3 gives 93.
 */
package app.runtime;

public final class KeyWrapper extends KeyBase {
    public final int value;

    public KeyWrapper(int key) {
        this.value = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyWrapper && ((KeyWrapper)other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value * 31;
    }
}
