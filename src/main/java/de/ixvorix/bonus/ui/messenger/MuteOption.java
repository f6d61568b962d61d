package de.ixvorix.bonus.ui.messenger;

import O5.L4_2;

import kotlin.enums.EnumEntries;

public enum MuteOption {
    /**
     * NONE has ordinal 0. Reordering changes ordinal() and values() positions.
     */
    NONE,
    EIGHT_HOURS,
    ONE_WEEK,
    FOREVER;

    private static final EnumEntries $ENTRIES = L4_2.b(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
