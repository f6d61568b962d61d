package de.ixvorix.bonus.ui.theme;

import h1.A_2;

public final class ColorKt {
   /**
    * Each literal passes through A_2.d once, when the class loads. Every getter below returns that
    * cached long and never calls A_2.d again.
    */
   private static final long Purple80 = A_2.d(4291869951L);
   private static final long PurpleGrey80 = A_2.d(4291609308L);
   private static final long Pink80 = A_2.d(4293900488L);
   private static final long Purple40 = A_2.d(4284895396L);
   private static final long PurpleGrey40 = A_2.d(4284636017L);
   private static final long Pink40 = A_2.d(4286403168L);
   /**
    * Liotec500, Slate100, Slate200 and Slate700 use the same literals as ValueColor.UI value,
    * slate100, slate200 and slate700. They are separate fields, so editing one side leaves the
    * other unchanged.
    */
   private static final long Liotec500 = A_2.d(4278247879L);
   private static final long Slate100 = A_2.d(4294047225L);
   private static final long Slate200 = A_2.d(4293060848L);
   private static final long Slate300 = A_2.d(4291548641L);
   private static final long Slate400 = A_2.d(4287931320L);
   private static final long Slate700 = A_2.d(4281549141L);
   private static final long Gray100 = A_2.d(4294178038L);
   private static final long DefaultOnSurface = A_2.d(3724541952L);
   private static final long white = A_2.d(4294967295L);

   public static final long getDefaultOnSurface() {
      return DefaultOnSurface;
   }

   public static final long getGray100() {
      return Gray100;
   }

   public static final long getLiotec500() {
      return Liotec500;
   }

   public static final long getPink40() {
      return Pink40;
   }

   public static final long getPink80() {
      return Pink80;
   }

   public static final long getPurple40() {
      return Purple40;
   }

   public static final long getPurple80() {
      return Purple80;
   }

   public static final long getPurpleGrey40() {
      return PurpleGrey40;
   }

   public static final long getPurpleGrey80() {
      return PurpleGrey80;
   }

   public static final long getSlate100() {
      return Slate100;
   }

   public static final long getSlate200() {
      return Slate200;
   }

   public static final long getSlate300() {
      return Slate300;
   }

   public static final long getSlate400() {
      return Slate400;
   }

   public static final long getSlate700() {
      return Slate700;
   }

   public static final long getWhite() {
      return white;
   }
}
