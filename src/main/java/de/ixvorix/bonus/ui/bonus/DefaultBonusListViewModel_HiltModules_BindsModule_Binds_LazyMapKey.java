/*
 * Holds the view model's fully qualified class name as a string key, plus a typed static field
 * that starts as null.
 */
package de.ixvorix.bonus.ui.bonus;

public final class DefaultBonusListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel";

    static DefaultBonusListViewModel keepFieldType = null;
}
