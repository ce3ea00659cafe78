/*
 * Declares the single method that injects dependencies into a ShareActivity instance.
 */
package com.zalnezo.ui.sharing;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
