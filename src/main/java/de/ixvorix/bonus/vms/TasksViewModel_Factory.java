package de.ixvorix.bonus.vms;

import D8.c_2;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.repositories.TaskRepository;

public final class TasksViewModel_Factory implements c_2 {
  private final c_2 taskRepoProvider;

  private final c_2 currentUserRepoProvider;

  private final c_2 notificationRepositoryProvider;

  private TasksViewModel_Factory(c_2 taskRepoProvider,
      c_2 currentUserRepoProvider,
      c_2 notificationRepositoryProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.currentUserRepoProvider = currentUserRepoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    // Every call reads all three providers and builds a fresh view model. A provider yielding the
    // wrong type fails here with ClassCastException.
    return newInstance((TaskRepository) taskRepoProvider.get(), (CurrentUserRepository) currentUserRepoProvider.get(), (NotificationRepository) notificationRepositoryProvider.get());
  }

  public static TasksViewModel_Factory create(c_2 taskRepoProvider,
      c_2 currentUserRepoProvider,
      c_2 notificationRepositoryProvider) {
    return new TasksViewModel_Factory(taskRepoProvider, currentUserRepoProvider, notificationRepositoryProvider);
  }

  /**
   * Builds straight from the given repositories without any provider. Argument order matches the
   * constructor.
   */
  public static TasksViewModel newInstance(TaskRepository taskRepo,
      CurrentUserRepository currentUserRepo, NotificationRepository notificationRepository) {
    return new TasksViewModel(taskRepo, currentUserRepo, notificationRepository);
  }
}
