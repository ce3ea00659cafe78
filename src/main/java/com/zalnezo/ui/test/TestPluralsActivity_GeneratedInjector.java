/*
 * Declares the hook that injects dependencies into a TestPluralsActivity.
 */
package com.zalnezo.ui.test;

public interface TestPluralsActivity_GeneratedInjector {
  void injectTestPluralsActivity(TestPluralsActivity testPluralsActivity);
}
