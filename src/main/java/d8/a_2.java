/*
 * Holds an e8.a_2 source and calls its g, then its l, once when built.
 */
package d8;

public final class a_2 {
    public final e8.a_2 a;

    public a_2(e8.a_2 source) {
        this.a = source;
        source.g();
        source.l();
    }
}
