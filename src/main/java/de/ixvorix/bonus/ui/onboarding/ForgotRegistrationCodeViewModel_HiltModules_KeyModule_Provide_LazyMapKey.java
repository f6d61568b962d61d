/*
 * Stores the ForgotRegistrationCodeViewModel class name as a string key, with a static field typed
 * to that class.
 */
package de.ixvorix.bonus.ui.onboarding;

public final class ForgotRegistrationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgotRegistrationCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel";
}
