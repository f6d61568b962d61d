package de.ixvorix.bonus.ui.dashboard;

/**
 * Holds the class name used as the lazy map key for {@link QuickMenuViewModel}.
 */
public final class QuickMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. Its declared type ties QuickMenuViewModel to this key holder.
   */
  static QuickMenuViewModel keepFieldType;

  /**
   * Must equal QuickMenuViewModel's fully qualified name, so a rename or move needs this string
   * updated.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel";
}
