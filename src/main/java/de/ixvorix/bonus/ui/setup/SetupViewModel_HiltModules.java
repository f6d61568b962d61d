/*
 * Groups a BindsModule that declares a binding from SetupViewModel to ViewModel with a KeyModule
 * whose provide returns a fixed flag.
 */
package de.ixvorix.bonus.ui.setup;

import androidx.lifecycle.ViewModel;

public final class SetupViewModel_HiltModules {
  private SetupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SetupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, on every call.
      return true;
    }
  }
}
