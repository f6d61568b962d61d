/*
 * Holds the view model's two binding holders: KeyModule.provide() always returns true, and the
 * abstract BindsModule.binds() exposes QRCodeViewModel as a ViewModel.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import androidx.lifecycle.ViewModel;

public final class QRCodeViewModel_HiltModules {
  private QRCodeViewModel_HiltModules() {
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

    public abstract ViewModel binds(QRCodeViewModel vm);
  }
}
