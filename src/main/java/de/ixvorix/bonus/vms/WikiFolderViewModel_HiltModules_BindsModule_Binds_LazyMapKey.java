package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.WikiFolderViewModel}.
 */
public final class WikiFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified WikiFolderViewModel class name exactly.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.WikiFolderViewModel";

  static WikiFolderViewModel keepFieldType;
}
