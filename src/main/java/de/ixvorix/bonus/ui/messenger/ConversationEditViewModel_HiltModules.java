/*
 * Groups two nested holders for ConversationEditViewModel: BindsModule declares it as a ViewModel
 * through an abstract method, and KeyModule's provide always returns true. Private constructors
 * block outside instantiation.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.ViewModel;

public final class ConversationEditViewModel_HiltModules {
  private ConversationEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationEditViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
