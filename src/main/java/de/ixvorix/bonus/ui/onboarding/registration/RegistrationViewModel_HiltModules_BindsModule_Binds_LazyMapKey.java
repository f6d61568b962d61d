/*
 * Pairs a string holding RegistrationViewModel's fully qualified name with a null field typed as
 * that class, so the name and the type point at the same class.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

public final class RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RegistrationViewModel keepFieldType = null;
    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel";
}
