/*
 * Lists the two title display modes, Automatic and Inline, and exposes them as an EnumEntries list
 * built once from values().
 */
package de.ixvorix.bonus.ui.onboarding.base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TitleDisplayMode {
    Automatic,
    Inline;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
