/*
 * Lists the two question layouts, each with a flag read through getShowRangeDescriptors: true for
 * FULL_SCREEN, false for TILE.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SurveyQuestionDisplayMode {
   FULL_SCREEN(true),
   TILE(false);

   private static final EnumEntries $ENTRIES;
   private final boolean showRangeDescriptors;

   static {
      // Runs after both constants exist, so values() returns them in declaration order and
      // getEntries exposes that same list.
      SurveyQuestionDisplayMode[] modes = values();
      $ENTRIES = EnumEntriesKt.enumEntries(modes);
   }

   private SurveyQuestionDisplayMode(boolean showRangeDescriptors) {
      this.showRangeDescriptors = showRangeDescriptors;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final boolean getShowRangeDescriptors() {
      return this.showRangeDescriptors;
   }
}
