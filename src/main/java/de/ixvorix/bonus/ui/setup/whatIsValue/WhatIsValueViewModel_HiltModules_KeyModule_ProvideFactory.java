/*
 * Exposes KeyModule.provide as a Boolean provider. create hands out one shared instance, and get
 * boxes the result of provide, which is always true.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue;

import dagger.internal.Provider;

public final class WhatIsValueViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatIsValueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatIsValueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create first reads INSTANCE, and JVM
   * class initialization makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final WhatIsValueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatIsValueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
