/*
 * Pairs a typed static field of DownloadingImageViewModel with its fully qualified class name held
 * as a string.
 */
package de.ixvorix.bonus.ui.components.downloadingImage;

public final class DownloadingImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadingImageViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel";
}
