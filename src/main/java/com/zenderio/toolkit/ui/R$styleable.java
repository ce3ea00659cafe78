/*
 * Attribute tables for three views, each an int array of attribute ids with companion fields that
 * give indexes into it. SimpleCircularProgress has eight entries indexed 0 to 7, TextureVideoView
 * has one, and UnderlinedTextView has four indexed 0 to 3. Fields without an initializer, such as
 * SimpleCircularProgress_innerThickness, take Java's default of 0, the first slot. The fields are
 * static but not final, so code can reassign them.
 */
package com.zenderio.toolkit.ui;

public final class R$styleable {
   public static int SimpleCircularProgress_innerThickness;
   public static int SimpleCircularProgress_max = 1;
   public static int SimpleCircularProgress_min = 2;
   public static int SimpleCircularProgress_progressBackground = 3;
   public static int SimpleCircularProgress_progressBarThickness = 4;
   public static int SimpleCircularProgress_progressValue = 5;
   public static int SimpleCircularProgress_progressbarColor = 6;
   public static int SimpleCircularProgress_roundProgressBar = 7;
   public static int TextureVideoView_tvv_scaleType;
   public static int UnderlinedTextView_underline_color;
   public static int UnderlinedTextView_underline_spacing = 1;
   public static int UnderlinedTextView_underline_text = 2;
   public static int UnderlinedTextView_underline_thickness = 3;
   public static int[] SimpleCircularProgress = new int[]{2130969225, 2130969446, 2130969465, 2130969594, 2130969597, 2130969601, 2130969602, 2130969635};
   public static int[] TextureVideoView = new int[]{2130969963};
   public static int[] UnderlinedTextView = new int[]{2130969989, 2130969990, 2130969991, 2130969992};

   private R$styleable() {
   }
}
