package de.ixvorix.bonus.ui.theme;

/**
 * The holder has no state of its own. The spacing values live in Padding.
 */
public final class Dimension {
   public static final int $stable = 0;
   public static final Dimension INSTANCE = new Dimension();

   private Dimension() {
   }

   /**
    * The spacing scale in ascending order is 2, 4, 8, 12, 16, 24, 32 and 64. small12 is the one
    * step between xSmall and small. Every caller reads these shared values, so changing one
    * changes every layout that uses it.
    */
   public static final class Padding {
      public static final int $stable = 0;
      public static final Padding INSTANCE = new Padding();
      private static final float xxxSmall = 2.0F;
      private static final float xxSmall = 4.0F;
      private static final float xSmall = 8.0F;
      private static final float small12 = 12.0F;
      private static final float small = 16.0F;
      private static final float medium = 24.0F;
      private static final float large = 32.0F;
      private static final float xLarge = 64.0F;

      private Padding() {
      }

      public final float getLarge_D9Ej5fM() {
         return large;
      }

      public final float getMedium_D9Ej5fM() {
         return medium;
      }

      public final float getSmall_D9Ej5fM() {
         return small;
      }

      public final float getSmall12_D9Ej5fM() {
         return small12;
      }

      public final float getXLarge_D9Ej5fM() {
         return xLarge;
      }

      public final float getXSmall_D9Ej5fM() {
         return xSmall;
      }

      public final float getXxSmall_D9Ej5fM() {
         return xxSmall;
      }

      public final float getXxxSmall_D9Ej5fM() {
         return xxxSmall;
      }
   }
}
