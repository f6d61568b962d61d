/*
 * Holds ConversationDetailViewModel's fully qualified name as a string key, alongside a static
 * field typed with that class.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConversationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel";
}
