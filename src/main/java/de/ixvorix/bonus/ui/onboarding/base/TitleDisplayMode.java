package de.ixvorix.bonus.ui.onboarding.base;

import enums.EnumEntries;

import common.EnumUtils;

public enum TitleDisplayMode {
    Automatic,
    Inline;

    /**
     * Built once from values(), so entry order follows declaration order: Automatic, then Inline.
     */
    private static final EnumEntries $ENTRIES = EnumUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
