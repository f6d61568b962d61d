/*
 * Groups two Hilt modules for DownloadingPdfViewModel. KeyModule supplies true for its key, and
 * BindsModule binds the view model as a ViewModel.
 */
package de.ixvorix.bonus.ui.components.pdf;

import androidx.lifecycle.ViewModel;

public final class DownloadingPdfViewModel_HiltModules {
  private DownloadingPdfViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadingPdfViewModel vm);
  }
}
