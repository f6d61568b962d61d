/*
 * Maps boxed get and set onto a float state. The implementer must also be a FloatState, or the
 * casts fail.
 */
package app.runtime;

public interface FloatValueHolder extends WritableValue, ValueHolder {
    @Override
    default Object getValue() {
        return ((FloatState) this).getFloatValue();
    }

    @Override
    default void setValue(Object obj) {
        // Any Number is accepted and narrowed, so setting 2.9d stores 2.9f.
        float val = ((Number) obj).floatValue();
        ((FloatState) this).setFloatValue(val);
    }
}
