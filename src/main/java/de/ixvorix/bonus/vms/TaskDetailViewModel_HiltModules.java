/*
 * Groups two nested modules for TaskDetailViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule always provides true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class TaskDetailViewModel_HiltModules {
  private TaskDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaskDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
