/*
 * Declares two module classes for AssistantViewModel: BindsModule's abstract binds exposes it as a
 * ViewModel, and KeyModule.provide returns true. Private constructors block instantiation from
 * outside.
 */
package de.ixvorix.bonus.ui.assistant;

import androidx.lifecycle.ViewModel;

public final class AssistantViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AssistantViewModel assistantViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private AssistantViewModel_HiltModules() {
    }
}
