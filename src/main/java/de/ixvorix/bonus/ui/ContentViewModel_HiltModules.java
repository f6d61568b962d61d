/*
 * Groups two nested holders for registering ContentViewModel: BindsModule relates it to ViewModel,
 * and KeyModule supplies a constant true.
 */
package de.ixvorix.bonus.ui;

import androidx.lifecycle.ViewModel;

public final class ContentViewModel_HiltModules {
    private ContentViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Has no body, so its signature from ContentViewModel to ViewModel is all it carries.
         */
        public abstract ViewModel binds(ContentViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
