/*
 * Groups two nested module types for AnalyticsViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module whose provide always returns true.
 */
package de.ixvorix.bonus.services;

import androidx.lifecycle.ViewModel;

public final class AnalyticsViewModel_HiltModules {
    private AnalyticsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        /**
         * Abstract with no body. It only declares that an AnalyticsViewModel is offered wherever a
         * ViewModel is requested.
         */
        public abstract ViewModel binds(AnalyticsViewModel analyticsViewModel);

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
}
