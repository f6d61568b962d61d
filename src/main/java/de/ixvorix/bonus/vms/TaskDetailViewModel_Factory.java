/*
 * Creates TaskDetailViewModel objects from providers of SavedStateHandle and TaskRepository.
 * create keeps both, and each get takes a handle and a repository and hands them to newInstance,
 * which calls the constructor with the handle first.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.TaskRepository;

public final class TaskDetailViewModel_Factory implements Provider<TaskDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TaskRepository> taskRepoProvider;

  private TaskDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaskRepository> taskRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public TaskDetailViewModel get() {
    // The saved state handle is requested before the task repository, so if that provider throws,
    // no repository is fetched and no view model is made.
    return newInstance(savedStateHandleProvider.get(), taskRepoProvider.get());
  }

  public static TaskDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TaskRepository> taskRepoProvider) {
    return new TaskDetailViewModel_Factory(savedStateHandleProvider, taskRepoProvider);
  }

  public static TaskDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      TaskRepository taskRepo) {
    return new TaskDetailViewModel(savedStateHandle, taskRepo);
  }
}
