/*
 * Keeps the RegisterEmailViewModel class name as a string key, together with a static field typed
 * to that class.
 */
package de.ixvorix.bonus.ui.onboarding;

public final class RegisterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel";
}
