/*
 * Contract for objects that respond to being reselected, through one onReselect callback that
 * takes no arguments.
 */
package com.zalnezo.ui.main;

public interface ReselectableFragment {
  public abstract void onReselect();
}
