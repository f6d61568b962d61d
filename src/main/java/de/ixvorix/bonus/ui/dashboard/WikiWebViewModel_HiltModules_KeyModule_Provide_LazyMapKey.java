package de.ixvorix.bonus.ui.dashboard;

/**
 * Holds the class name used as the lazy map key for {@link WikiWebViewModel}.
 */
public final class WikiWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. Its declared type ties WikiWebViewModel to this key holder.
   */
  static WikiWebViewModel keepFieldType;

  /**
   * Must equal WikiWebViewModel's fully qualified name, so a rename or move needs this string
   * updated.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.WikiWebViewModel";
}
