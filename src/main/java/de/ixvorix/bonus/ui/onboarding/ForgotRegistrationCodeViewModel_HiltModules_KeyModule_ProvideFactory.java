/*
 * Presents KeyModule.provide, which is always true, as a provider. get returns the result as a
 * Boolean, and create returns one shared instance held by InstanceHolder.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

public final class ForgotRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotRegistrationCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE comes into being when InstanceHolder is first initialized, on the first create call.
   * The JVM runs that initialization once, so all callers share the object.
   */
  public static final class InstanceHolder {
    static final ForgotRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
