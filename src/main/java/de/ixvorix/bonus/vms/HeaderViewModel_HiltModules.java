/*
 * Pairs two nested modules for HeaderViewModel: an abstract binding of it to ViewModel, and a key
 * module whose provide always returns true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class HeaderViewModel_HiltModules {
  private HeaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HeaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
