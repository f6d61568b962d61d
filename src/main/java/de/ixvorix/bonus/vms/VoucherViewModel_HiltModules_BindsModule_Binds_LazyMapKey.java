/*
 * Holds VoucherViewModel's full class name as a string key, beside a typed static field.
 */
package de.ixvorix.bonus.vms;

public final class VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VoucherViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.VoucherViewModel";
}
