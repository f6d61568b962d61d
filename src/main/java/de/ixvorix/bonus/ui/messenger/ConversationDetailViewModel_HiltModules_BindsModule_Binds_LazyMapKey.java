/*
 * Stores ConversationDetailViewModel's fully qualified class name as a string, next to a static
 * field of that type.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel";
}
