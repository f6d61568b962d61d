/*
 * Two nested holders for NewConversationViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule.provide always returns true. All three classes have private constructors.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.ViewModel;

public final class NewConversationViewModel_HiltModules {
  private NewConversationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
