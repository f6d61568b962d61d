/*
 * Enumerates the two list item styles, LINK and ACCORDION.
 */
package de.ixvorix.bonus.ui.components;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListItemType {
    LINK,
    ACCORDION;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ListItemType.$ENTRIES;
    }
}
