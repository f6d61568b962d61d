/*
 * Holds the view model's two binding holders: KeyModule.provide() always returns true, and the
 * abstract BindsModule.binds() exposes UniversalLinkViewModel as a ViewModel.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import androidx.lifecycle.ViewModel;

public final class UniversalLinkViewModel_HiltModules {
  private UniversalLinkViewModel_HiltModules() {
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

    public abstract ViewModel binds(UniversalLinkViewModel vm);
  }
}
