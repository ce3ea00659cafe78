/*
 * Declares the single method a component calls to inject the members of a ManualRunActivity.
 */
package com.zalnezo.ui.manualrun;

public interface ManualRunActivity_GeneratedInjector {
  void injectManualRunActivity(ManualRunActivity manualRunActivity);
}
