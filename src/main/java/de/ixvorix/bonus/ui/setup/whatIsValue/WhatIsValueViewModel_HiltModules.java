/*
 * Pairs a BindsModule declaring a binding from WhatIsValueViewModel to ViewModel with a KeyModule
 * whose provide returns a fixed flag. Each of the three constructors is private.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

import androidx.lifecycle.ViewModel;

public final class WhatIsValueViewModel_HiltModules {
  private WhatIsValueViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WhatIsValueViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true.
      return true;
    }
  }
}
