/*
 * Declares one hook that fills a QuickRunFragment's injected members.
 */
package com.zalnezo.ui.run.quick;

public interface QuickRunFragment_GeneratedInjector {
  void injectQuickRunFragment(QuickRunFragment quickRunFragment);
}
