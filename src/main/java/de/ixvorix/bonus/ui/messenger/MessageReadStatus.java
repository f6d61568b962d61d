package de.ixvorix.bonus.ui.messenger;

import O5.L4_2;

import kotlin.enums.EnumEntries;

public enum MessageReadStatus {
    /**
     * Ordinals run SENT 0, DELIVERED 1, READ 2. compareTo follows that order.
     */
    SENT,
    DELIVERED,
    READ;

    private static final EnumEntries $ENTRIES = L4_2.b(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
