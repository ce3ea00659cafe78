/*
 * Integer resource ids for four views; the private constructor blocks instances.
 */
package com.zenderio.toolkit.legacy;

public final class R$id {
   public static int circle = 2131362068;
   public static int fragment_container = 2131362324;
   public static int hexagon = 2131362373;
   public static int roundedRect = 2131362862;

   private R$id() {
   }
}
