/*
 * Provides WikiLinkViewModel's bindings: an abstract binds method typed to return ViewModel, and a
 * KeyModule whose provide() always returns true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class WikiLinkViewModel_HiltModules {
  private WikiLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WikiLinkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
