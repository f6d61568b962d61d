/*
 * Holds RegistrationSuccessViewModel's fully qualified class name as a string key, beside a static
 * field of that type.
 */
package de.ixvorix.bonus.ui.onboarding;

public final class RegistrationSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RegistrationSuccessViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel";
}
