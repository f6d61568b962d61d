/*
 * Groups two nested holders for the survey dashboard view model: an abstract binding from
 * DashboardSurveysViewModel to ViewModel, and a key provider that always returns true.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import androidx.lifecycle.ViewModel;

public final class DashboardSurveysViewModel_HiltModules {
   private DashboardSurveysViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(DashboardSurveysViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
