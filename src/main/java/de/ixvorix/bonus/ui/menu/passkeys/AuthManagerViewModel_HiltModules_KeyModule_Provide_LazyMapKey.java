/*
 * Holds the fully qualified name of AuthManagerViewModel as a string key, beside a static field
 * typed with that class.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

public final class AuthManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel";
}
