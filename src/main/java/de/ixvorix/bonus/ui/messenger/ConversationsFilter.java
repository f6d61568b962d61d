/*
 * Three filters for the conversation list. getEntries returns a single list of them, built once
 * from values().
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConversationsFilter {
    ALL,
    UNREAD,
    GROUPS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
