/*
 * Groups two nested holders for ConversationDetailViewModel: BindsModule declares it as a
 * ViewModel through an abstract method, and KeyModule's provide always returns true. The private
 * constructors block outside instantiation.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.ViewModel;

public final class ConversationDetailViewModel_HiltModules {
  private ConversationDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationDetailViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
