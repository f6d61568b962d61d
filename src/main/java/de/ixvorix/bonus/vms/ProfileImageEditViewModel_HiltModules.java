/*
 * Holds two nested modules for ProfileImageEditViewModel: an abstract declaration binding it as a
 * ViewModel, and a key module returning constant true.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.ViewModel;

public final class ProfileImageEditViewModel_HiltModules {
  private ProfileImageEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileImageEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
