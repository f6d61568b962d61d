package de.ixvorix.bonus.ui.messenger;

import O5.L4_2;

import kotlin.enums.EnumEntries;

public enum NewConversationStep {
    /**
     * Declaration order gives ordinals from CONTACTS 0 to GROUP_SETTINGS 2 for ordinal() and
     * values().
     */
    CONTACTS,
    GROUP_SELECT,
    GROUP_SETTINGS;

    private static final EnumEntries $ENTRIES = L4_2.b(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
