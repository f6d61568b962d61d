/*
 * Two nested holders for ConversationViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule.provide always returns true. All three classes have private constructors.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.ViewModel;

public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
