package de.ixvorix.bonus.ui.theme;

import O5.g7_2;

import h1.A_2;
import h1.r_2;

import java.util.List;

/**
 * Color tokens grouped by role. Background, Border and Text copy most of their values from UI, so
 * editing a UI value changes every role that copies it.
 */
public final class ValueColor {
   public static final int $stable = 0;
   public static final ValueColor INSTANCE = new ValueColor();

   private ValueColor() {
   }

   /**
    * Gradient colors, kept apart from the role-based groups.
    */
   public static final class Assistent {
      public static final int $stable;
      public static final Assistent INSTANCE = new Assistent();
      private static final long violet = A_2.d(4291248611L);
      private static final long blue = A_2.d(4283807444L);
      private static final long yellow = A_2.d(4294965981L);
      private static final long orange = A_2.d(4294951522L);
      private static final long pink = A_2.d(4294527414L);
      /**
       * Java runs static initializers in textual order, so the five color fields above are already
       * set when the static block reads them. Moving the block above them would wrap zeros.
       */
      private static final List<r_2> gradientColors;

      static {
         // Violet is both the first and the last entry. The list therefore holds six entries for
         // five distinct colors, and its order is the order the colors appear in the list.
         r_2[] colors = new r_2[]{new r_2(violet), new r_2(blue), new r_2(yellow), new r_2(orange), new r_2(pink), new r_2(violet)};
         // Assigned once. getGradientColors returns this same list object to every caller.
         gradientColors = g7_2.h(colors);
         $stable = 8;
      }

      private Assistent() {
      }

      public final long getBlue_0d7_KjU() {
         return blue;
      }

      public final List<r_2> getGradientColors() {
         return gradientColors;
      }

      public final long getOrange_0d7_KjU() {
         return orange;
      }

      public final long getPink_0d7_KjU() {
         return pink;
      }

      public final long getViolet_0d7_KjU() {
         return violet;
      }

      public final long getYellow_0d7_KjU() {
         return yellow;
      }
   }

   public static final class Background {
      public static final int $stable = 0;
      public static final Background INSTANCE = new Background();
      /**
       * light comes from r_2.d directly. The other four fields are copied from UI.
       */
      private static final long light = r_2.d;
      private static final long lightGrey;
      private static final long disabled;
      private static final long lightHighlighted;
      private static final long highlighted;

      static {
         // Reading UI.INSTANCE forces UI to finish its own static initialization first, so these
         // copies see its final values. If UI ever read from this class during its own
         // initialization, the cycle could expose zeros.
         ValueColor.UI ui = ValueColor.UI.INSTANCE;
         lightGrey = ui.getNeutral100_0d7_KjU();
         disabled = ui.getNeutral300_0d7_KjU();
         lightHighlighted = ui.getSlate200_0d7_KjU();
         // These fields are copies taken at class load. Later changes to UI are not reflected
         // unless the code is rebuilt.
         highlighted = ui.getValue_0d7_KjU();
      }

      private Background() {
      }

      public final long getDisabled_0d7_KjU() {
         return disabled;
      }

      public final long getHighlighted_0d7_KjU() {
         return highlighted;
      }

      public final long getLight_0d7_KjU() {
         return light;
      }

      public final long getLightGrey_0d7_KjU() {
         return lightGrey;
      }

      public final long getLightHighlighted_0d7_KjU() {
         return lightHighlighted;
      }
   }

   public static final class Border {
      public static final int $stable = 0;
      public static final Border INSTANCE = new Border();
      /**
       * dark comes from r_2.b rather than from UI.
       */
      private static final long dark = r_2.b;
      private static final long light;
      private static final long lightGrey;
      private static final long disabled;

      static {
         ValueColor.UI ui = ValueColor.UI.INSTANCE;
         light = ui.getNeutral100_0d7_KjU();
         lightGrey = ui.getNeutral200_0d7_KjU();
         // The disabled border shares neutral400 with Text.lightGrey and Text.disabled.
         disabled = ui.getNeutral400_0d7_KjU();
      }

      private Border() {
      }

      public final long getDark_0d7_KjU() {
         return dark;
      }

      public final long getDisabled_0d7_KjU() {
         return disabled;
      }

      public final long getLight_0d7_KjU() {
         return light;
      }

      public final long getLightGrey_0d7_KjU() {
         return lightGrey;
      }
   }

   public static final class Text {
      public static final int $stable = 0;
      public static final Text INSTANCE = new Text();
      /**
       * dark and light come from r_2.b and r_2.d. The other four fields are copied from UI in the
       * static block.
       */
      private static final long dark = r_2.b;
      private static final long darkGrey;
      private static final long darkBlue;
      private static final long lightGrey;
      private static final long light;
      private static final long disabled;

      static {
         ValueColor.UI ui = ValueColor.UI.INSTANCE;
         darkGrey = ui.getNeutral800_0d7_KjU();
         darkBlue = ui.getSlate700_0d7_KjU();
         // lightGrey and disabled both read neutral400. Changing neutral400 moves both of them,
         // and Border.disabled as well.
         lightGrey = ui.getNeutral400_0d7_KjU();
         light = r_2.d;
         disabled = ui.getNeutral400_0d7_KjU();
      }

      private Text() {
      }

      public final long getDark_0d7_KjU() {
         return dark;
      }

      public final long getDarkBlue_0d7_KjU() {
         return darkBlue;
      }

      public final long getDarkGrey_0d7_KjU() {
         return darkGrey;
      }

      public final long getDisabled_0d7_KjU() {
         return disabled;
      }

      public final long getLight_0d7_KjU() {
         return light;
      }

      public final long getLightGrey_0d7_KjU() {
         return lightGrey;
      }
   }

   /**
    * Base palette that Background, Border and Text copy from. It reads no other group, which keeps
    * class initialization free of cycles.
    */
   public static final class UI {
      public static final int $stable = 0;
      public static final UI INSTANCE = new UI();
      private static final long neutral100 = A_2.d(4294309365L);
      private static final long neutral200 = A_2.d(4293257195L);
      private static final long neutral300 = A_2.d(4292138196L);
      private static final long neutral400 = A_2.d(4288914339L);
      private static final long neutral500 = A_2.d(4285756275L);
      private static final long neutral600 = A_2.d(4283585106L);
      private static final long neutral800 = A_2.d(4280690214L);
      /**
       * slate200 is declared before slate100. The getters below are listed alphabetically, not in
       * declaration order.
       */
      private static final long slate200 = A_2.d(4293060848L);
      private static final long slate100 = A_2.d(4294047225L);
      private static final long slate700 = A_2.d(4281549141L);
      /**
       * Same literal as ColorKt.Liotec500. The two are independent fields.
       */
      private static final long value = A_2.d(4278247879L);
      private static final long darkCyan = A_2.d(4280442969L);
      private static final long lightCyan = A_2.d(4282709729L);
      private static final long darkRed = A_2.d(4288815650L);
      private static final long lightRed = A_2.d(4294466395L);
      private static final long darkYellow = A_2.d(4294423373L);
      private static final long lightYellow = A_2.d(4294423373L);
      private static final long value100 = A_2.d(4294311677L);
      private static final long value200 = A_2.d(4292606968L);
      private static final long darkValue = A_2.d(4278209879L);
      /**
       * The slider colors are numbered 1 to 10. Because the getters are sorted alphabetically,
       * getSliderColor10 comes before getSliderColor2.
       */
      private static final long sliderColor1 = A_2.d(4291377722L);
      private static final long sliderColor2 = A_2.d(4292236344L);
      private static final long sliderColor3 = A_2.d(4293160758L);
      private static final long sliderColor4 = A_2.d(4293953844L);
      private static final long sliderColor5 = A_2.d(4294948864L);
      private static final long sliderColor6 = A_2.d(4294827058L);
      private static final long sliderColor7 = A_2.d(4292074303L);
      private static final long sliderColor8 = A_2.d(4288923464L);
      private static final long sliderColor9 = A_2.d(4286560074L);
      private static final long sliderColor10 = A_2.d(4284391748L);
      private static final long yellow = A_2.d(4294941444L);
      private static final long orange = A_2.d(4294928640L);
      private static final long success = A_2.d(4278369662L);
      private static final long postLiked = A_2.d(4294901777L);
      private static final long green = A_2.d(4282294557L);
      private static final long lightGreen = A_2.d(4284532288L);
      private static final long blue = A_2.d(4282608098L);
      private static final long lightBlue = A_2.d(4281772271L);

      private UI() {
      }

      public final long getBlue_0d7_KjU() {
         return blue;
      }

      public final long getDarkCyan_0d7_KjU() {
         return darkCyan;
      }

      public final long getDarkRed_0d7_KjU() {
         return darkRed;
      }

      public final long getDarkValue_0d7_KjU() {
         return darkValue;
      }

      public final long getDarkYellow_0d7_KjU() {
         return darkYellow;
      }

      public final long getGreen_0d7_KjU() {
         return green;
      }

      public final long getLightBlue_0d7_KjU() {
         return lightBlue;
      }

      public final long getLightCyan_0d7_KjU() {
         return lightCyan;
      }

      public final long getLightGreen_0d7_KjU() {
         return lightGreen;
      }

      public final long getLightRed_0d7_KjU() {
         return lightRed;
      }

      public final long getLightYellow_0d7_KjU() {
         return lightYellow;
      }

      public final long getNeutral100_0d7_KjU() {
         return neutral100;
      }

      public final long getNeutral200_0d7_KjU() {
         return neutral200;
      }

      public final long getNeutral300_0d7_KjU() {
         return neutral300;
      }

      public final long getNeutral400_0d7_KjU() {
         return neutral400;
      }

      public final long getNeutral500_0d7_KjU() {
         return neutral500;
      }

      public final long getNeutral600_0d7_KjU() {
         return neutral600;
      }

      public final long getNeutral800_0d7_KjU() {
         return neutral800;
      }

      public final long getOrange_0d7_KjU() {
         return orange;
      }

      public final long getPostLiked_0d7_KjU() {
         return postLiked;
      }

      public final long getSlate100_0d7_KjU() {
         return slate100;
      }

      public final long getSlate200_0d7_KjU() {
         return slate200;
      }

      public final long getSlate700_0d7_KjU() {
         return slate700;
      }

      public final long getSliderColor1_0d7_KjU() {
         return sliderColor1;
      }

      public final long getSliderColor10_0d7_KjU() {
         return sliderColor10;
      }

      public final long getSliderColor2_0d7_KjU() {
         return sliderColor2;
      }

      public final long getSliderColor3_0d7_KjU() {
         return sliderColor3;
      }

      public final long getSliderColor4_0d7_KjU() {
         return sliderColor4;
      }

      public final long getSliderColor5_0d7_KjU() {
         return sliderColor5;
      }

      public final long getSliderColor6_0d7_KjU() {
         return sliderColor6;
      }

      public final long getSliderColor7_0d7_KjU() {
         return sliderColor7;
      }

      public final long getSliderColor8_0d7_KjU() {
         return sliderColor8;
      }

      public final long getSliderColor9_0d7_KjU() {
         return sliderColor9;
      }

      public final long getSuccess_0d7_KjU() {
         return success;
      }

      public final long getValue_0d7_KjU() {
         return value;
      }

      public final long getValue100_0d7_KjU() {
         return value100;
      }

      public final long getValue200_0d7_KjU() {
         return value200;
      }

      public final long getYellow_0d7_KjU() {
         return yellow;
      }
   }
}
