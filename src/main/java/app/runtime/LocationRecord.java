/*
 * Records a mutable int location. Integer.MIN_VALUE marks it invalid, and toString appends it, for
 * example "{ location = 5 }".
 */
package app.runtime;

public final class LocationRecord {
    public int location;

    public LocationRecord(int x) {
        this.location = x;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        sb.append(this.location);
        sb.append(" }");
        return sb.toString();
    }
}
