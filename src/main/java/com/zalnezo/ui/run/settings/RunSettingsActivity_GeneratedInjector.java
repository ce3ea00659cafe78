/*
 * Declares one hook that fills a RunSettingsActivity's injected members.
 */
package com.zalnezo.ui.run.settings;

public interface RunSettingsActivity_GeneratedInjector {
  void injectRunSettingsActivity(RunSettingsActivity runSettingsActivity);
}
