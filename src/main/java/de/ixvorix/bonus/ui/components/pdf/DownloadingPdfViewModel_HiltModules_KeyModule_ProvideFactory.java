/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. Both get() and the static provide()
 * return KeyModule's value, which is true.
 */
package de.ixvorix.bonus.ui.components.pdf;

import dagger.internal.Factory;

public final class DownloadingPdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingPdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, so no per-call allocation happens.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingPdfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nesting the instance here delays building it until create() first reads INSTANCE, through JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    static final DownloadingPdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingPdfViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
