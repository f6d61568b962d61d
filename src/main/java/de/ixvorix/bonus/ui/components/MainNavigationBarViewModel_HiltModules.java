/*
 * Groups two nested holders for MainNavigationBarViewModel. BindsModule declares an abstract binds
 * method that takes it as a ViewModel, and KeyModule's provide always returns true.
 */
package de.ixvorix.bonus.ui.components;

import androidx.lifecycle.ViewModel;

public final class MainNavigationBarViewModel_HiltModules {
    private MainNavigationBarViewModel_HiltModules() {
        super();
    }

    public abstract static class BindsModule {
        private BindsModule() {
            super();
        }

        public abstract ViewModel binds(MainNavigationBarViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        public static boolean provide() {
            return true;
        }
    }
}
