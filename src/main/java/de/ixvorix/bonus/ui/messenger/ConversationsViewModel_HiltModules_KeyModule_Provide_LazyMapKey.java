/*
 * Holds ConversationsViewModel's fully qualified name as a string, alongside a field of that type.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationsViewModel";

  static ConversationsViewModel keepFieldType;
}
