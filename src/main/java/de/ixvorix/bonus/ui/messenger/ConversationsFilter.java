package de.ixvorix.bonus.ui.messenger;

import O5.L4_2;

import kotlin.enums.EnumEntries;

public enum ConversationsFilter {
    /**
     * Declaration order sets ordinal() and the values() order. Reordering changes any lookup based
     * on position.
     */
    ALL,
    UNREAD,
    GROUPS;

    private static final EnumEntries $ENTRIES = L4_2.b(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
