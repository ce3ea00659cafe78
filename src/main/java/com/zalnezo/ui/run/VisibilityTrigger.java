/*
 * Single callback that asks the host to show its bottom bar.
 */
package com.zalnezo.ui.run;

public interface VisibilityTrigger {
   void showBottomBar();
}
