/*
 * Holds the viewmodel's fully qualified class name as the KeyModule lazy map key, and a static
 * field of the viewmodel type keeps that class referenced.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

public final class BonusesFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel";

  static BonusesFilterViewModel keepFieldType;
}
