/*
 * Pairs a string holding ResetPasswordViewModel's fully qualified name with a null field typed as
 * that class, so the name and the type point at the same class.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ResetPasswordViewModel keepFieldType = null;
    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel";
}
