/*
 * Holds the view model's two binding holders, neither of which can be instantiated:
 * KeyModule.provide() always returns true, and BindsModule declares an abstract binds() that
 * exposes QRCodeExplanationViewModel as a ViewModel.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import androidx.lifecycle.ViewModel;

public final class QRCodeExplanationViewModel_HiltModules {
  private QRCodeExplanationViewModel_HiltModules() {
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

    public abstract ViewModel binds(QRCodeExplanationViewModel vm);
  }
}
