/*
 * Three read states declared in the order SENT, DELIVERED, READ. getEntries returns them as one
 * list built once.
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MessageReadStatus {
    SENT,
    DELIVERED,
    READ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
