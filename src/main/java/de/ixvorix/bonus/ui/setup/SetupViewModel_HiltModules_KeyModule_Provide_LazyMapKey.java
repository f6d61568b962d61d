/*
 * Holds SetupViewModel's fully qualified class name, the same string as the BindsModule key class.
 */
package de.ixvorix.bonus.ui.setup;

public final class SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.setup.SetupViewModel";

  static SetupViewModel keepFieldType;
}
