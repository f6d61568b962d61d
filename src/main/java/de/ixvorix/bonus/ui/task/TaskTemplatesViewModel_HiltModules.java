/*
 * Declares a binding from TaskTemplatesViewModel to ViewModel in BindsModule, and in KeyModule a
 * provide method that returns true on every call.
 */
package de.ixvorix.bonus.ui.task;

import androidx.lifecycle.ViewModel;

public final class TaskTemplatesViewModel_HiltModules {
  private TaskTemplatesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaskTemplatesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
