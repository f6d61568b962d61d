/*
 * Groups two nested holders for BonusesViewModel. BindsModule declares the view model as a
 * ViewModel binding, and KeyModule returns its fully qualified class name as a string key.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

/** Module für Hilt */
public final class BonusesViewModel_HiltModules {
  /**
   * Private, so the outer class is only a namespace.
   */
  private BonusesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BonusesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "de.ixvorix.bonus.vms.BonusesViewModel";
    }
  }
}
