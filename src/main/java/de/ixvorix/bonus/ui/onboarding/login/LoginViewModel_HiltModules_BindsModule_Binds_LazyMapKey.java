/*
 * Stores LoginViewModel's fully qualified name as a string key, which renaming the class does not
 * update.
 */
package de.ixvorix.bonus.ui.onboarding.login;

@SuppressWarnings("unused")
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
