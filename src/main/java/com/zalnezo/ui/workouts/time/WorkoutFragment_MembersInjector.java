/*
 * Writes a QueueAudioPlayer straight into a WorkoutFragment's audioPlayer field during Dagger
 * members injection.
 */
package com.zalnezo.ui.workouts.time;

import com.zalnezo.data.music.QueueAudioPlayer;

import dagger.MembersInjector;

public abstract class WorkoutFragment_MembersInjector implements MembersInjector<WorkoutFragment> {
  public static void injectAudioPlayer(WorkoutFragment instance, QueueAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
