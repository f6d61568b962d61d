/*
 * Stores AuthManagerViewModel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

public final class AuthManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AuthManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel";
}
