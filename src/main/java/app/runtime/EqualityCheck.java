/*
 * Declares a two-argument test that compares a record with a value.
 */
package app.runtime;

public interface EqualityCheck {
    boolean test(Object record, Object value);
}
