/*
 * Keeps the ForgotCompanyIdViewModel class name as a string key, with a static field typed to that
 * class.
 */
package de.ixvorix.bonus.ui.onboarding;

public final class ForgotCompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgotCompanyIdViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel";
}
