/*
 * Supplies TaskTemplatesViewModel instances to Dagger from a single TaskTemplatesRepository
 * provider. create stores the provider, and get resolves it and builds a new view model through
 * newInstance.
 */
package de.ixvorix.bonus.ui.task;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.TaskTemplatesRepository;

public final class TaskTemplatesViewModel_Factory implements Provider<TaskTemplatesViewModel> {
  private final Provider<TaskTemplatesRepository> taskTemplatesRepositoryProvider;

  private TaskTemplatesViewModel_Factory(
      Provider<TaskTemplatesRepository> taskTemplatesRepositoryProvider) {
    this.taskTemplatesRepositoryProvider = taskTemplatesRepositoryProvider;
  }

  @Override
  public TaskTemplatesViewModel get() {
    // The repository is fetched on each call, so the provider's scope decides whether view models
    // share one repository.
    return newInstance(taskTemplatesRepositoryProvider.get());
  }

  public static TaskTemplatesViewModel_Factory create(
      Provider<TaskTemplatesRepository> taskTemplatesRepositoryProvider) {
    return new TaskTemplatesViewModel_Factory(taskTemplatesRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static TaskTemplatesViewModel newInstance(TaskTemplatesRepository taskTemplatesRepository) {
    return new TaskTemplatesViewModel(taskTemplatesRepository);
  }
}
