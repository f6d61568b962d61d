/*
 * Declares two nested module classes for QuickMenuViewModel: an abstract binding that exposes it
 * as a ViewModel, and a key provider that always returns true. All constructors are private.
 */
package de.ixvorix.bonus.ui.dashboard;

import androidx.lifecycle.ViewModel;

public final class QuickMenuViewModel_HiltModules {
  private QuickMenuViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuickMenuViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
