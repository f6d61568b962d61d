/*
 * Pairs an abstract binding of SurveyViewModel to ViewModel with a key module whose provide always
 * returns true. Both nested classes have private constructors.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import androidx.lifecycle.ViewModel;

public final class SurveyViewModel_HiltModules {
   private SurveyViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SurveyViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
