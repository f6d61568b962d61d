/*
 * Records TaskNotificationViewModel's fully qualified class name as a string, which serves as the
 * key-module's lazy map key.
 */
package de.ixvorix.bonus.vms;

/**
 * Lazy mapping key for {@link de.ixvorix.bonus.vms.TaskNotificationViewModel}.
 */
public final class TaskNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.vms.TaskNotificationViewModel";

  static TaskNotificationViewModel keepFieldType;
}
