/*
 * Exposes the key provider as a dagger Provider whose get boxes the true returned by
 * KeyModule.provide.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import dagger.internal.Provider;

public final class DashboardSurveysViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   public static DashboardSurveysViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return DashboardSurveysViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * The holder class is initialized on first use of create, so a single shared instance is
       * made lazily and reused.
       */
      static final DashboardSurveysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardSurveysViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
