/*
 * Holds the fully qualified MainNavigationBarViewModel class name as a string, plus a static field
 * of that type.
 */
package de.ixvorix.bonus.ui.components;

public final class MainNavigationBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.components.MainNavigationBarViewModel";
    static MainNavigationBarViewModel keepFieldType;
}
