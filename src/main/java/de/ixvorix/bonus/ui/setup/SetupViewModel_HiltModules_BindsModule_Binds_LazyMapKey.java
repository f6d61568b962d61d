/*
 * Stores SetupViewModel's fully qualified class name as a static string key.
 */
package de.ixvorix.bonus.ui.setup;

public final class SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.setup.SetupViewModel";

  static SetupViewModel keepFieldType;
}
