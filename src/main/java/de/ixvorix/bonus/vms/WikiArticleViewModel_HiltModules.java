/*
 * Sets up WikiArticleViewModel's bindings: an abstract binds method typed to return ViewModel, and
 * a KeyModule whose provide() always returns true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class WikiArticleViewModel_HiltModules {
  private WikiArticleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WikiArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
