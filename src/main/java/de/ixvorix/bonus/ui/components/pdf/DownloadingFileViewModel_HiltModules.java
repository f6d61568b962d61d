/*
 * Holds two Hilt module shapes for DownloadingFileViewModel: an abstract method binding it as a
 * ViewModel, and a key module whose provide method always returns true.
 */
package de.ixvorix.bonus.ui.components.pdf;

import androidx.lifecycle.ViewModel;

public final class DownloadingFileViewModel_HiltModules {
  private DownloadingFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadingFileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
