/*
 * Stores the view model's fully qualified class name as a string key, beside a static field
 * declared with the view model type.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

public final class QRCodeExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QRCodeExplanationViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel";
  }
