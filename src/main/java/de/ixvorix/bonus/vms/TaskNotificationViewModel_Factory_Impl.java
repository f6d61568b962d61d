/*
 * Adapts a TaskNotificationViewModel_Factory to the TaskNotificationViewModel.Factory interface. A
 * caller passes a notification id to create(), and the delegate's get(int) builds the view model.
 * The two static methods each wrap one new adapter in an InstanceFactory, one typed as a Dagger
 * Provider and one as a javax.inject Provider.
 */
package de.ixvorix.bonus.vms;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class TaskNotificationViewModel_Factory_Impl implements TaskNotificationViewModel.Factory {
  private final TaskNotificationViewModel_Factory delegateFactory;

  public TaskNotificationViewModel_Factory_Impl(TaskNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskNotificationViewModel create(int notificationId) {
    return delegateFactory.get(notificationId);
  }

  /**
   * Each call makes a new adapter, and the returned provider gives back that same adapter every
   * time.
   */
  public static dagger.internal.Provider<TaskNotificationViewModel.Factory> createFactoryProvider(
      TaskNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<TaskNotificationViewModel.Factory> create(
      TaskNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
