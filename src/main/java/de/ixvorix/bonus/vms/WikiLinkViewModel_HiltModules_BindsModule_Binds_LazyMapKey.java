package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.WikiLinkViewModel}.
 */
public final class WikiLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must be the exact fully qualified WikiLinkViewModel class name.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.WikiLinkViewModel";

  static WikiLinkViewModel keepFieldType;
}
