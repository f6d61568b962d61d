/*
 * Holds ResendEmailViewModel's fully qualified class name as a string key, beside a typed static
 * field.
 */
package de.ixvorix.bonus.ui.onboarding;

public final class ResendEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ResendEmailViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel";
}
