/*
 * Keeps TaskTemplatesViewModel's fully qualified class name as a static string key, which must
 * follow any rename of that class.
 */
package de.ixvorix.bonus.ui.task;

public final class TaskTemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.task.TaskTemplatesViewModel";

  static TaskTemplatesViewModel keepFieldType;
}
