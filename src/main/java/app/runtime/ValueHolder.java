/*
 * Declares a single accessor that returns the held value as an Object.
 */
package app.runtime;

public interface ValueHolder {
    Object getValue();
}
