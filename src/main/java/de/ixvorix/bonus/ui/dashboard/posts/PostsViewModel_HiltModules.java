/*
 * Groups two holders that cannot be instantiated: KeyModule.provide always returns true, and
 * BindsModule declares binds, which takes a PostsViewModel and yields a ViewModel.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import androidx.lifecycle.ViewModel;

public final class PostsViewModel_HiltModules {
  private PostsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostsViewModel vm);
  }
}
