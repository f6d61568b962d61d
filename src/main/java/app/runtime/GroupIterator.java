/*
 * Walks the top-level groups of a slot table between two indexes. Each step skips past a group's
 * nested children. The table version is captured at construction and checked on each step, and
 * construction while the table is writing is reported as a concurrent modification.
 */
package app.runtime;

import java.util.Iterator;

/**
 * Iterates the groups of a slot table from a start index up to an end index.
 */
public final class GroupIterator implements Iterator, M9.a_2 {
    public int index;
    public final int end;
    public final SlotTable table;
    public final int expectedVersion;

    public GroupIterator(SlotTable table, int index, int end) {
        this.table = table;
        this.end = end;
        this.index = index;
        this.expectedVersion = table.version;
        if (table.writing) SlotTables.reportConcurrentModification();
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        SlotTable t = table;
        if (t.version != expectedVersion) SlotTables.reportConcurrentModification();
        int current = index;
        // Advancing by the group's size lands on the next sibling. For example, a group of size 3
        // at index 4 moves index to 7.
        index += SlotTables.groupSize(t.groups, current);
        // The entry keeps the version captured at construction, so it can perform the same
        // concurrent-modification check.
        return new GroupEntry(t, current, expectedVersion);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
