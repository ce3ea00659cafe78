/*
 * Static helper that assigns a Voice to TestVoiceActivity's voice field, which therefore cannot be
 * private.
 */
package com.zalnezo.ui.test;

import com.zalnezo.data.voice.Voice;

import dagger.MembersInjector;

public abstract class TestVoiceActivity_MembersInjector implements MembersInjector<TestVoiceActivity> {
  public static void injectVoice(TestVoiceActivity instance, Voice voice) {
    instance.voice = voice;
  }
}
