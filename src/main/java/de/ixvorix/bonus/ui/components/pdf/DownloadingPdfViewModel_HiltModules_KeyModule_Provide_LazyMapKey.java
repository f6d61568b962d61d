package de.ixvorix.bonus.ui.components.pdf;

public final class DownloadingPdfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadingPdfViewModel keepFieldType;

  /**
   * Equals the view model's full class name; update it on rename or move.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.components.pdf.DownloadingPdfViewModel";
}
