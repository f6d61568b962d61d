/*
 * Pairs a typed static field of VoucherViewModel with its qualified class name.
 */
package de.ixvorix.bonus.ui.coupon;

public final class VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VoucherViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.coupon.VoucherViewModel";
}
