/*
 * Holds ConversationEditViewModel's fully qualified name as a string key, alongside a static field
 * typed with that class.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConversationEditViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationEditViewModel";
}
