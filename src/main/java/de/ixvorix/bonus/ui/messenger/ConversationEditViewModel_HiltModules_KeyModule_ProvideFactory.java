/*
 * Exposes KeyModule's constant true through a provider: create() returns one shared instance, and
 * get() boxes the value from provide(), which delegates to
 * ConversationEditViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationEditViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    static final ConversationEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
