package de.ixvorix.bonus.ui.dashboard.surveys;

import O5.L4_2;

import E9.a_2;

/**
 * FULL_SCREEN shows range descriptors and TILE hides them. Reordering the constants changes their
 * ordinal values.
 */
public enum SurveyQuestionDisplayMode {
   FULL_SCREEN(true),
   TILE(false);

   private static final a_2 $ENTRIES;
   private final boolean showRangeDescriptors;

   static {
      // Built once, so getEntries returns this same object on every call.
      SurveyQuestionDisplayMode[] modes = values();
      $ENTRIES = L4_2.b(modes);
   }

   private SurveyQuestionDisplayMode(boolean showRangeDescriptors) {
      this.showRangeDescriptors = showRangeDescriptors;
   }

   public static a_2 getEntries() {
      return $ENTRIES;
   }

   public final boolean getShowRangeDescriptors() {
      return this.showRangeDescriptors;
   }
}
