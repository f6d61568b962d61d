/*
 * Stores CompanyIdViewModel's fully qualified name as a plain string key, which renaming or moving
 * the class does not update.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

@SuppressWarnings("unused")
public final class CompanyIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel";

  static CompanyIdViewModel keepFieldType;
}
