/*
 * Holds UserMenuViewModel's two binding holders: an abstract binds method typed to return
 * ViewModel, and a KeyModule whose provide() always returns true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class UserMenuViewModel_HiltModules {
  private UserMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
