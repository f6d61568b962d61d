/*
 * Bundles two nested modules for HelpHubViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule returns a constant true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class HelpHubViewModel_HiltModules {
  private HelpHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HelpHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
