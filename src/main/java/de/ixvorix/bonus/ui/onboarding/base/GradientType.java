/*
 * Lists two gradient kinds, Linear and Radial, and exposes them as an EnumEntries list built once
 * from values().
 */
package de.ixvorix.bonus.ui.onboarding.base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GradientType {
    Linear,
    Radial;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
