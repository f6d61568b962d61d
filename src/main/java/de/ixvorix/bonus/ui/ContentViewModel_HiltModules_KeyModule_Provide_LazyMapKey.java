/*
 * Stores the text of ContentViewModel's fully qualified class name in a static field when the
 * class is first initialized.
 */
package de.ixvorix.bonus.ui;

public final class ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName;
    static ContentViewModel keepFieldType;

    static {
        de.ixvorix.bonus.ui.ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "de.ixvorix.bonus.ui.ContentViewModel";
    }
}
