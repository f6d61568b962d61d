/*
 * Holds the view model's fully qualified class name as a string key, plus a typed static field
 * that starts as null.
 */
package de.ixvorix.bonus.ui.bonus;

public final class BonusDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.bonus.BonusDetailViewModel";

    static BonusDetailViewModel keepFieldType = null;
}
