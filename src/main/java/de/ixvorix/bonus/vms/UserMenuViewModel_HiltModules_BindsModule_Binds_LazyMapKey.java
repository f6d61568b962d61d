package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.UserMenuViewModel}.
 */
public final class UserMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay identical to the fully qualified view model class name.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.UserMenuViewModel";

  static UserMenuViewModel keepFieldType;
}
