/*
 * Holds the same string key as the binds-side class, CompanyIdViewModel's full name, which is not
 * updated when the class is renamed.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

@SuppressWarnings("unused")
public final class CompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel";

  static CompanyIdViewModel keepFieldType;
}
