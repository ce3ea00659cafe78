/*
 * Holds the body of the default onListItemClick for HomeHeaderSectionClickListener, which ignores
 * both arguments and does nothing.
 */
package com.zalnezo.ui.home.start.elements;

public abstract class HomeHeaderSectionClickListener$_CC {
  public static void $default$onListItemClick(HomeHeaderSectionClickListener listener,
      HomeHeaderSectionContainer container) {
  }
}
