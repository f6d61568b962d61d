/*
 * Keeps QRCodeViewModel's fully qualified class name as a string key, next to a field of that
 * type.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

public final class QRCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QRCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel";
  }
