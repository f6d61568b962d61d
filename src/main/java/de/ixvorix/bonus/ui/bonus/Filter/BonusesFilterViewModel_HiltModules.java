/*
 * Groups the Hilt modules for BonusesFilterViewModel. BindsModule declares its binding as a
 * ViewModel, and KeyModule supplies a constant true as its key value.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import androidx.lifecycle.ViewModel;

public final class BonusesFilterViewModel_HiltModules {
  private BonusesFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BonusesFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
