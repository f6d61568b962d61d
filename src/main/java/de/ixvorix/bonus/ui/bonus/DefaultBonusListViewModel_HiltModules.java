/*
 * Holds the Hilt module types for DefaultBonusListViewModel: an abstract binding of the view model
 * as a ViewModel, and a key module whose provide always returns true.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.lifecycle.ViewModel;

public final class DefaultBonusListViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(DefaultBonusListViewModel defaultBonusListViewModel);
        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
        private KeyModule() {
        }
    }

    private DefaultBonusListViewModel_HiltModules() {
    }
}
