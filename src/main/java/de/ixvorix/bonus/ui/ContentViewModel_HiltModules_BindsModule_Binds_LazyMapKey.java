/*
 * Holds ContentViewModel's fully qualified class name as a string, assigned once during static
 * initialization.
 */
package de.ixvorix.bonus.ui;

public final class ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName;
    static ContentViewModel keepFieldType;

    static {
        de.ixvorix.bonus.ui.ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "de.ixvorix.bonus.ui.ContentViewModel";
    }
}
