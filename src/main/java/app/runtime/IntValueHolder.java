/*
 * Maps boxed get and set onto an int state. The implementer must also be an IntState, or the casts
 * fail.
 */
package app.runtime;

public interface IntValueHolder extends WritableValue, ValueHolder {
    @Override
    default Object getValue() {
        return ((IntState) this).getIntValue();
    }

    @Override
    default void setValue(Object obj) {
        // Any Number is narrowed, so 3.7 is stored as 3.
        int x = ((Number) obj).intValue();
        ((IntState) this).setIntValue(x);
    }
}
