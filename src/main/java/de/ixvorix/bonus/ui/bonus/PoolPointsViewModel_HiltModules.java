/*
 * Groups the binding module and key module that register PoolPointsViewModel as a ViewModel.
 * Private constructors keep the outer class and both modules from being instantiated.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.lifecycle.ViewModel;

public final class PoolPointsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PoolPointsViewModel poolPointsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; the key module's provide factory boxes this value for injection.
         */
        public static boolean provide() {
            return true;
        }
    }

    private PoolPointsViewModel_HiltModules() {
    }
}
