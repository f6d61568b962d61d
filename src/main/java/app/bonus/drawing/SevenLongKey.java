/*
 * Immutable key over seven longs that compares each field with h1.r_2.c and hashes all seven,
 * using the same interleaved order in both methods.
 */
package app.bonus.drawing;

public final class SevenLongKey {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;
    public final long seventhValue;

    public SevenLongKey(long firstValue, long secondValue, long thirdValue, long fourthValue,
                        long fifthValue, long sixthValue, long seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof SevenLongKey)) return false;

        SevenLongKey that = (SevenLongKey) other;

        // The order is first, fourth, second, fifth, third, sixth, seventh rather than declaration
        // order; the result is the same, but which mismatch is found first depends on it.
        if (!h1.r_2.c(this.firstValue, that.firstValue)) return false;
        if (!h1.r_2.c(this.fourthValue, that.fourthValue)) return false;
        if (!h1.r_2.c(this.secondValue, that.secondValue)) return false;
        if (!h1.r_2.c(this.fifthValue, that.fifthValue)) return false;
        if (!h1.r_2.c(this.thirdValue, that.thirdValue)) return false;
        if (!h1.r_2.c(this.sixthValue, that.sixthValue)) return false;
        if (!h1.r_2.c(this.seventhValue, that.seventhValue)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int stableFlag = h1.r_2.j;
        // Folds in the same interleaved order as equals: Long.hashCode(firstValue) * 31, then
        // fourth, second, fifth, third and sixth through P1.r_2.i with 31, and
        // Long.hashCode(seventhValue) added last.
        int hash = P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(Long.hashCode(firstValue) * 31, 31, fourthValue), 31, secondValue), 31, fifthValue), 31, thirdValue), 31, sixthValue);
        return Long.hashCode(seventhValue) + hash;
    }
}
