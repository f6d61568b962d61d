/*
 * Holds ConversationViewModel's fully qualified name as a string, alongside a field of that type.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.messenger.ConversationViewModel";

  static ConversationViewModel keepFieldType;
}
