/*
 * Lists the keys that can be attached to analytics view data. Each key has a fixed snake_case
 * string, and getRawValue returns it.
 */
package de.ixvorix.bonus.services;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnalyticsViewDataKey {
    BONUSES_ID_KEY("bonus_id"),
    BONUSES_TYPE_KEY("bonuses_type"),
    POOL_TYPE_KEY("pool_type");

    /**
     * Built once from values() in declaration order and shared by every call to getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    AnalyticsViewDataKey(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
