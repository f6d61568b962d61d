package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.TasksViewModel}.
 */
public final class TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the fully qualified class name of the view model exactly.
   */
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.TasksViewModel";

  static TasksViewModel keepFieldType;
}
