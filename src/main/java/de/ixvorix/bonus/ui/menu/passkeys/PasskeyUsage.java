package de.ixvorix.bonus.ui.menu.passkeys;

import O5.L4_2;

public enum PasskeyUsage {
    SETTINGS,
    LOGIN;

    /**
     * Built once from values(), so the order follows the declaration: SETTINGS, then LOGIN.
     */
    private static final E9.a_2 $ENTRIES = L4_2.b(values());

    public static E9.a_2 getEntries() {
        return $ENTRIES;
    }
}
