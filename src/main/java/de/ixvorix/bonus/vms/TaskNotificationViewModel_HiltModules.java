/*
 * Pairs two nested holders for TaskNotificationViewModel: BindsModule declares an abstract binds
 * method typed to return ViewModel, and KeyModule.provide() always returns true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class TaskNotificationViewModel_HiltModules {
  private TaskNotificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaskNotificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
