/*
 * Assembles TaskNotificationViewModel objects from four providers: the task, current user,
 * dashboard and notification repositories. create captures all four, and each get draws one value
 * from every provider and passes them to newInstance, which calls the four-argument constructor in
 * that same order.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.repositories.TaskRepository;

public final class TaskNotificationViewModel_Factory implements Provider<TaskNotificationViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private TaskNotificationViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public TaskNotificationViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; an
    // exception from any one of them stops the rest, and no view model is created.
    return newInstance(taskRepositoryProvider.get(), currentUserRepositoryProvider.get(), dashboardRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static TaskNotificationViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new TaskNotificationViewModel_Factory(taskRepositoryProvider, currentUserRepositoryProvider, dashboardRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * The four parameters have distinct types, so passing them in the wrong order fails to compile.
   * Adding a dependency means changing the fields, the factory constructor, create, get, this
   * method and the view model constructor together.
   */
  public static TaskNotificationViewModel newInstance(TaskRepository taskRepository,
      CurrentUserRepository currentUserRepository, DashboardRepository dashboardRepository,
      NotificationRepository notificationRepository) {
    return new TaskNotificationViewModel(taskRepository, currentUserRepository, dashboardRepository, notificationRepository);
  }
}
