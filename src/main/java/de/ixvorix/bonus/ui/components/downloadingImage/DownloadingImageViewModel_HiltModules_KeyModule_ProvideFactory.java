/*
 * Serves the key module's constant true through one shared Dagger provider: create returns the
 * holder's single instance, get boxes the result of provide, and provide delegates to
 * DownloadingImageViewModel_HiltModules.KeyModule.
 */
package de.ixvorix.bonus.ui.components.downloadingImage;

import dagger.internal.Provider;

public final class DownloadingImageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DownloadingImageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingImageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the shared instance exists only after the
     * first create call.
     */
    static final DownloadingImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
