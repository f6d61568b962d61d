package de.ixvorix.bonus.vms;

public final class HelpHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // References the view model type so it is kept together with its key.
  static HelpHubViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name. A class rename does not update this literal.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.HelpHubViewModel";
}
