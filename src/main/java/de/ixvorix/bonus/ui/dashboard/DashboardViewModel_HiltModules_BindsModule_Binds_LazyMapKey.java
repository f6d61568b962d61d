package de.ixvorix.bonus.ui.dashboard;

/**
 * Holds the class name used as the lazy map key for {@link DashboardViewModel}.
 */
public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. Its declared type ties DashboardViewModel to this key holder.
   */
  static DashboardViewModel keepFieldType;

  /**
   * Must equal DashboardViewModel's fully qualified name, so a rename or move needs this string
   * updated.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.DashboardViewModel";
}
