/*
 * Exposes KeyModule.provide as a Boolean provider whose get always yields true; create returns one
 * shared instance instead of allocating a new one.
 */
package de.ixvorix.bonus.ui.task;

import dagger.internal.Provider;

public final class TaskTemplatesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskTemplatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskTemplatesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first touches this holder, and class initialization makes sure
   * only one instance exists across threads.
   */
  public static final class InstanceHolder {
    static final TaskTemplatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskTemplatesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
