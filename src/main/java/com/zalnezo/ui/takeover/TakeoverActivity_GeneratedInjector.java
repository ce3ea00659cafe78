/*
 * Declares the hook that injects dependencies into a TakeoverActivity.
 */
package com.zalnezo.ui.takeover;

public interface TakeoverActivity_GeneratedInjector {
  void injectTakeoverActivity(TakeoverActivity takeoverActivity);
}
