/*
 * Holds TaskTemplatesViewModel's fully qualified class name as a static string, matching the
 * BindsModule key class.
 */
package de.ixvorix.bonus.ui.task;

public final class TaskTemplatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.task.TaskTemplatesViewModel";

  static TaskTemplatesViewModel keepFieldType;
}
