/*
 * Exposes TaskNotificationViewModel's KeyModule flag as a Dagger Provider. create() hands out one
 * shared instance, and get() boxes the true returned by KeyModule.provide().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

public final class TaskNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskNotificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder is initialized once, on first access, so every call to create() returns this
     * same object.
     */
    static final TaskNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
