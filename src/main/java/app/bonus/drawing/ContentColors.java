/*
 * An immutable value holding four colors, with an overlay copy method and field-by-field equality.
 */
package app.bonus.drawing;

public final class ContentColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;

    public ContentColors(long primary, long secondary, long tertiary, long surface) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
    }

    /**
     * An argument equal to 16 keeps this instance's value, and any other value replaces it. For
     * copy(16, 5, 16, 7), primary and tertiary come from this object, while secondary becomes 5
     * and surface becomes 7.
     */
    public final ContentColors copy(long primary, long secondary, long tertiary, long surface) {
        long newPrimary = primary == 16L ? this.primary : primary;
        long newSecondary = secondary != 16L ? secondary : this.secondary;
        long newTertiary = tertiary != 16L ? tertiary : this.tertiary;
        long newSurface = surface != 16L ? surface : this.surface;
        return new ContentColors(newPrimary, newSecondary, newTertiary, newSurface);
    }

    /**
     * Compares all four fields in order through h1.r_2.c and stops at the first mismatch. Null and
     * objects that are not ContentColors are never equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof ContentColors)) {
            return false;
        }
        long other = ((ContentColors)object).primary;
        if (!h1.r_2.c(this.primary, other)) return false;
        other = ((ContentColors)object).secondary;
        if (!h1.r_2.c(this.secondary, other)) return false;
        other = ((ContentColors)object).tertiary;
        if (!h1.r_2.c(this.tertiary, other)) return false;
        other = ((ContentColors)object).surface;
        if (!h1.r_2.c(this.surface, other)) return false;
        return true;
    }

    /**
     * Folds primary, secondary, tertiary and then surface with a multiplier of 31, passing
     * secondary and tertiary through P1.r_2.i. Adding a field means updating both this method and
     * equals.
     */
    @Override
    public final int hashCode() {
        int hash = P1.r_2.i(P1.r_2.i(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return Long.hashCode(this.surface) + hash;
    }
}
