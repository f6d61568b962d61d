/*
 * Exposes KeyModule's constant true through a provider: create() returns one shared instance, and
 * get() boxes the value from provide(), which delegates to
 * ConversationDetailViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so repeated create() calls all return this
     * same object.
     */
    static final ConversationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
