/*
 * Declares two nested module classes for DashboardViewModel: an abstract binding that exposes it
 * as a ViewModel, and a key provider that always returns true. Every constructor is private, so
 * none of these classes is instantiated from outside.
 */
package de.ixvorix.bonus.ui.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
