/*
 * Declares one hook that fills a RunSettingsFragment's injected members.
 */
package com.zalnezo.ui.run.settings;

public interface RunSettingsFragment_GeneratedInjector {
  void injectRunSettingsFragment(RunSettingsFragment runSettingsFragment);
}
