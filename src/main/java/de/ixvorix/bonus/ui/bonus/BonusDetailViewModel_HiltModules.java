/*
 * Holds the Hilt module types for BonusDetailViewModel: an abstract binding of the view model as a
 * ViewModel, and a key module whose provide always returns true.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.lifecycle.ViewModel;

public final class BonusDetailViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(BonusDetailViewModel bonusDetailViewModel);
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

    private BonusDetailViewModel_HiltModules() {
    }
}
