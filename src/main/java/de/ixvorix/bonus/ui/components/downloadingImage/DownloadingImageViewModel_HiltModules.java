/*
 * Holds two Hilt module shapes for DownloadingImageViewModel: an abstract method that binds it as
 * a ViewModel, and a key module whose provide method always returns true.
 */
package de.ixvorix.bonus.ui.components.downloadingImage;

import androidx.lifecycle.ViewModel;

public final class DownloadingImageViewModel_HiltModules {
  private DownloadingImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadingImageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
