package de.ixvorix.bonus.ui.theme;

import I0.Y3_2;

import L1.S_2;

import P1.t_2;

import P5.b3_2;

public final class TypeKt {
   // The last constructor arguments are the default-arguments masks.
   private static final Y3_2 Typography = new Y3_2(new S_2(0L, b3_2.d(16), t_2.i0, b3_2.c(0.5D), 0, b3_2.d(24), 16645977), 32255);

   /**
    * Built once when the class loads, so every call returns the same instance.
    */
   public static final Y3_2 getTypography() {
      return Typography;
   }
}
