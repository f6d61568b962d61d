/*
 * Two usage constants, SETTINGS and LOGIN, and getEntries returns the single entry list built from
 * values() when the enum initializes.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import kotlin.enums.EnumEntriesKt;

public enum PasskeyUsage {
    SETTINGS,
    LOGIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
