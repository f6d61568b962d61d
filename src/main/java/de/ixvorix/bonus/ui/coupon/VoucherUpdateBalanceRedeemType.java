package de.ixvorix.bonus.ui.coupon;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each constant maps to three string resource ids for the redeem section: headline, description
 * and button.
 */
public enum VoucherUpdateBalanceRedeemType {
    FULLY,
    PARTIAL,
    NONE;

    /**
     * Built once from values() when the class loads, so getEntries() always returns the same
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRedeemSectionHeadlineResId() {
        switch (this) {
            case NONE:
                return 2131886976;
            case FULLY:
                return 2131886972;
            case PARTIAL:
                return 2131886979;
            // Unreachable for the three existing constants. A new constant without a case here
            // throws NoWhenBranchMatchedException at runtime.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getRedeemSectionDescriptionResId() {
        switch (this) {
            case NONE:
                return 2131886975;
            case FULLY:
                return 2131886971;
            case PARTIAL:
                return 2131886978;
            // Same rule as the headline: every constant needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getRedeemSectionButtonResId() {
        switch (this) {
            case NONE:
                return 2131886974;
            case FULLY:
                return 2131886970;
            case PARTIAL:
                return 2131886969;
            // Same rule: a new constant must get a button case too.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
