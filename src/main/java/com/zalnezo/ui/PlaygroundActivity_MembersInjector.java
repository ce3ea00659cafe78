/*
 * Static setters that write Voice and SharedData straight into PlaygroundActivity's fields, so
 * those fields must be reachable from this package rather than private.
 */
package com.zalnezo.ui;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.voice.Voice;

import dagger.MembersInjector;

public abstract class PlaygroundActivity_MembersInjector implements MembersInjector {
  public static void injectVoice(PlaygroundActivity instance, Voice voice) {
    instance.voice = voice;
  }

  public static void injectSharedData(PlaygroundActivity instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
