/*
 * Declares TasksViewModel's bindings: BindsModule's abstract binds exposes it as a ViewModel, and
 * KeyModule.provide() always reports true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class TasksViewModel_HiltModules {
  private TasksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TasksViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
