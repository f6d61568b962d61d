/*
 * Pairs a typed static field of DownloadingFileViewModel with its qualified class name as a
 * string.
 */
package de.ixvorix.bonus.ui.components.pdf;

public final class DownloadingFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadingFileViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel";
}
