/*
 * Extends ValueHolder with a setter, so the held value can be replaced.
 */
package app.runtime;

public interface WritableValue extends ValueHolder {
    void setValue(Object obj);
}
