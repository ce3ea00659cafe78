/*
 * Declares the single method that injects dependencies into a ShareHolderFragment instance.
 */
package com.zalnezo.ui.sharing;

public interface ShareHolderFragment_GeneratedInjector {
  void injectShareHolderFragment(ShareHolderFragment shareHolderFragment);
}
