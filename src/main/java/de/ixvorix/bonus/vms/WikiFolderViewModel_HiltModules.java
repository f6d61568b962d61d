/*
 * Declares WikiFolderViewModel's bindings: BindsModule's abstract binds exposes it as a ViewModel,
 * and KeyModule.provide() always answers true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class WikiFolderViewModel_HiltModules {
  private WikiFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WikiFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
