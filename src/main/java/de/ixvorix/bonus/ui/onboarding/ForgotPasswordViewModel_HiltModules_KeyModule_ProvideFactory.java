/*
 * Turns KeyModule.provide, which is always true, into a provider: get returns it as a Boolean, and
 * create hands back the single shared instance.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call, and it is never replaced afterwards.
   */
  public static final class InstanceHolder {
    static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
