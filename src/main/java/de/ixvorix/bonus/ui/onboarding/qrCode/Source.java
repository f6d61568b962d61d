/*
 * Lists three onboarding origins. getEntries() returns an EnumEntries list, built once from
 * values() in declaration order when the enum initialises.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Source {
  AppStart,
  QrCodeScan,
  Referrer;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
