/*
 * Supplies the default onListItemClick body for HomeSectionClickListener, which ignores its
 * arguments and returns at once.
 */
package com.zalnezo.ui.home.start.elements;

public abstract class HomeSectionClickListener$_CC {
  public static void $default$onListItemClick(HomeSectionClickListener listener,
      HomeSectionContainer container) {
  }
}
