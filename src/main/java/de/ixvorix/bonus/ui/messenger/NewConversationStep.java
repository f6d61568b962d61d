/*
 * Three steps of the new-conversation flow in declaration order. getEntries returns a list built
 * once from values().
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NewConversationStep {
    CONTACTS,
    GROUP_SELECT,
    GROUP_SETTINGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
