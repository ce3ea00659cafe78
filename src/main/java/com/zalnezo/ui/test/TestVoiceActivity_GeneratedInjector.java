/*
 * Declares the hook that injects dependencies into a TestVoiceActivity.
 */
package com.zalnezo.ui.test;

public interface TestVoiceActivity_GeneratedInjector {
  void injectTestVoiceActivity(TestVoiceActivity testVoiceActivity);
}
