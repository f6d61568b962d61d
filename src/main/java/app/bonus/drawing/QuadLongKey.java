/*
 * Immutable value key over four longs, with equality through h1.r_2.c on each field and a hash
 * that folds in all four.
 */
package app.bonus.drawing;

public final class QuadLongKey {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public QuadLongKey(long firstValue, long secondValue, long thirdValue, long fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof QuadLongKey)) return false;

        QuadLongKey that = (QuadLongKey) other;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!h1.r_2.c(this.firstValue, that.firstValue)) return false;
        if (!h1.r_2.c(this.secondValue, that.secondValue)) return false;
        if (!h1.r_2.c(this.thirdValue, that.thirdValue)) return false;
        if (!h1.r_2.c(this.fourthValue, that.fourthValue)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int stableFlag = h1.r_2.j;
        // Starts with Long.hashCode(firstValue) * 31, folds in secondValue and thirdValue through
        // P1.r_2.i with multiplier 31, then adds Long.hashCode(fourthValue).
        int hash = P1.r_2.i(P1.r_2.i(Long.hashCode(firstValue) * 31, 31, secondValue), 31, thirdValue);
        return Long.hashCode(fourthValue) + hash;
    }
}
