package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.WikiArticleViewModel}.
 */
public final class WikiArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Needs to equal the view model's full class name exactly.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.WikiArticleViewModel";

  static WikiArticleViewModel keepFieldType;
}
