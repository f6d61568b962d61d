/*
 * Keeps UniversalLinkViewModel's fully qualified class name as a string key, next to a field of
 * that type.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

public final class UniversalLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UniversalLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel";
  }
