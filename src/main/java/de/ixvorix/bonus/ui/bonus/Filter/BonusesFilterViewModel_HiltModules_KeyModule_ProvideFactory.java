package de.ixvorix.bonus.ui.bonus.Filter;

/**
 * Serves the KeyModule value through one shared factory. create returns the instance held by
 * InstanceHolder, which the JVM initializes on first access, and get boxes the true returned by
 * KeyModule.provide.
 */
public final class BonusesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusesFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BonusesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusesFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
