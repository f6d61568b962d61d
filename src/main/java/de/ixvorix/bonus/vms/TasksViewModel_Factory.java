/*
 * Builds TasksViewModel instances from three Dagger providers, one each for the task, current-user
 * and notification repositories. create() only stores the providers. Each get() pulls one value
 * from every provider and passes them to newInstance(), which calls the constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.repositories.TaskRepository;

public final class TasksViewModel_Factory implements Provider {
  private final Provider taskRepoProvider;

  private final Provider currentUserRepoProvider;

  private final Provider notificationRepositoryProvider;

  private TasksViewModel_Factory(Provider taskRepoProvider,
      Provider currentUserRepoProvider,
      Provider notificationRepositoryProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.currentUserRepoProvider = currentUserRepoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    // The providers are raw, so each result is cast, and a provider that yields the wrong type
    // throws ClassCastException here. Nothing is cached, so every call builds a new
    // TasksViewModel.
    return newInstance((TaskRepository) taskRepoProvider.get(), (CurrentUserRepository) currentUserRepoProvider.get(), (NotificationRepository) notificationRepositoryProvider.get());
  }

  public static TasksViewModel_Factory create(Provider taskRepoProvider,
      Provider currentUserRepoProvider,
      Provider notificationRepositoryProvider) {
    return new TasksViewModel_Factory(taskRepoProvider, currentUserRepoProvider, notificationRepositoryProvider);
  }

  public static TasksViewModel newInstance(TaskRepository taskRepo,
      CurrentUserRepository currentUserRepo, NotificationRepository notificationRepository) {
    return new TasksViewModel(taskRepo, currentUserRepo, notificationRepository);
  }
}
