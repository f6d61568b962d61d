/*
 * A provider of the Boolean from ConversationsViewModel_HiltModules.KeyModule.provide, which is
 * always true. create returns the single shared instance kept in InstanceHolder, built when that
 * holder class is first loaded.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConversationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConversationsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
