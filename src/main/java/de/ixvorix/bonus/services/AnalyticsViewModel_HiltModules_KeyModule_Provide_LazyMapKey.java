/*
 * Holds the fully qualified class name of AnalyticsViewModel as a string key for the key module.
 */
package de.ixvorix.bonus.services;

public final class AnalyticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AnalyticsViewModel keepFieldType;
    public static String lazyClassKeyName = "de.ixvorix.bonus.services.AnalyticsViewModel";
}
