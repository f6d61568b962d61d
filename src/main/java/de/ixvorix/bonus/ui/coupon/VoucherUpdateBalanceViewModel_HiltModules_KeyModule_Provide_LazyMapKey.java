/*
 * Pairs a typed static field of VoucherUpdateBalanceViewModel with its qualified class name.
 */
package de.ixvorix.bonus.ui.coupon;

public final class VoucherUpdateBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VoucherUpdateBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel";
}
