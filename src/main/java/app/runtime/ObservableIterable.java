/*
 * Offers the groups of a slot table, filtered by a selector at a given version, as an Iterable.
 */
package app.runtime;

import java.util.Iterator;

public final class ObservableIterable implements Z0.c_2, Iterable, M9.a_2 {
    public final SlotTable table;
    public final int version;
    public final GroupSource selector;

    public ObservableIterable(SlotTable table, int version, TreeNode observers, GroupSource selector) {
        this.table = table;
        this.version = version;
        this.selector = selector;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObservableIterable) {
            ObservableIterable other = (ObservableIterable) obj;
            // Two instances are equal only when version, table and selector all match.
            return other.version == this.version && other.table.equals(this.table) && other.selector.equals(this.selector);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields as (version * 31 + table hash) * 31 + selector hash. For
        // example, version 2, table hash 10 and selector hash 5 give 72 * 31 + 5 = 2237.
        int result = this.version;
        result = result * 31;
        result = result + this.table.hashCode();
        result = result * 31;
        result = result + this.selector.hashCode();
        return result;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a fresh GroupDataIterator, so separate iterations do not share
        // position.
        return new GroupDataIterator(this.table, this.version, null, this.selector);
    }
}
