/*
 * Holds the full class name of TaskNotificationViewModel as a string key, next to a typed static
 * field.
 */
package de.ixvorix.bonus.vms;

public final class TaskNotificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TaskNotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.TaskNotificationViewModel";
}
