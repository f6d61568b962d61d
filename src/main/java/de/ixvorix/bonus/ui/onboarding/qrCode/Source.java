package de.ixvorix.bonus.ui.onboarding.qrCode;

import E9.a_2;

import O5.L4_2;

public enum Source {
  AppStart,
  QrCodeScan,
  Referrer;

  /**
   * Created once from values() at class load; getEntries() always returns this same object.
   */
  private static final a_2 $ENTRIES = L4_2.b(values());

  public static a_2 getEntries() {
    return $ENTRIES;
  }
}
