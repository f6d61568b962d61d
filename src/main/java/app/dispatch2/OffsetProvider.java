/*
 * Single-method source of a long offset that consumers query when needed.
 */
package app.dispatch2;

public interface OffsetProvider {
    long getOffset();
}
