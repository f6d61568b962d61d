/*
 * Provides the value of KeyModule.provide, boxed to Boolean by get, through one shared factory:
 * create returns the instance held in InstanceHolder, which Java initializes on that class's first
 * use.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {

    public static AssistantViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AssistantViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final AssistantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
