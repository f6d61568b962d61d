/*
 * Declares producing a value, given a ComposerSnapshot for context.
 */
package app.runtime;

public interface ValueSource {
    Object produce(ComposerSnapshot snapshot);
}
