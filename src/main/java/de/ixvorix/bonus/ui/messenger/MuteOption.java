/*
 * Four mute choices with NONE first. getEntries returns a list of them created once when the class
 * loads.
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MuteOption {
    NONE,
    EIGHT_HOURS,
    ONE_WEEK,
    FOREVER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
