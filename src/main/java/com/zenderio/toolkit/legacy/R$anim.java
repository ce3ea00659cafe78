/*
 * Integer resource ids for four slide animations; the private constructor blocks instances.
 */
package com.zenderio.toolkit.legacy;

public final class R$anim {
   public static int slide_in_left = 2130772015;
   public static int slide_in_right = 2130772016;
   public static int slide_out_left = 2130772019;
   public static int slide_out_right = 2130772020;

   private R$anim() {
   }
}
