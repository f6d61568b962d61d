/*
 * Stores ConversationEditViewModel's fully qualified class name as a string, next to a static
 * field of that type.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationEditViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationEditViewModel";
}
