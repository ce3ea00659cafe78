/*
 * Attribute table for BorderImageView. The array lists eight attribute ids, and each
 * BorderImageView_ field is an index into it, from 0 to 7. The first index has no initializer, so
 * it takes Java's default of 0.
 */
package com.zenderio.toolkit.legacy;

public final class R$styleable {
   public static int BorderImageView_civ_border_color;
   public static int BorderImageView_civ_border_overlay = 1;
   public static int BorderImageView_civ_border_width = 2;
   public static int BorderImageView_civ_corners_radius = 3;
   public static int BorderImageView_civ_fill_color = 4;
   public static int BorderImageView_civ_image_type = 5;
   public static int BorderImageView_civ_radius_extra = 6;
   public static int BorderImageView_civ_shadow = 7;
   public static int[] BorderImageView = new int[]{2130968825, 2130968826, 2130968827, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833};

   private R$styleable() {
   }
}
