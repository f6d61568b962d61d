/*
 * Pairs a fixed owner with a mutable index and value, so a slot's position and content can change
 * while its owner stays the same.
 */
package app.runtime;

public final class SlotRecord {
    public final SlotOwner owner;
    public int index;
    public Object value;

    public SlotRecord(SlotOwner owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
