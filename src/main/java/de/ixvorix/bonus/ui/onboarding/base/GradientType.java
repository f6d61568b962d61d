package de.ixvorix.bonus.ui.onboarding.base;

import enums.EnumEntries;

import common.EnumUtils;

public enum GradientType {
    Linear,
    Radial;

    /**
     * Built once from values(), so entry order follows declaration order: Linear, then Radial.
     */
    private static final EnumEntries $ENTRIES = EnumUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
