/*
 * Four static helpers each write one dependency into its own WorkoutActivity field, so none of
 * those fields can be private. Each touches a distinct field, so they can run in any order, and
 * none checks for null.
 */
package com.zalnezo.ui.workouts;

import com.zalnezo.data.voice.Voice;
import com.zalnezo.ui.run.RunServiceProviderEventBus;
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBus;

import dagger.MembersInjector;

public abstract class WorkoutActivity_MembersInjector implements MembersInjector<WorkoutActivity> {
  public static void injectVoice(WorkoutActivity instance, Voice voice) {
    instance.voice = voice;
  }

  public static void injectRunServiceProviderEventBus(WorkoutActivity instance,
      RunServiceProviderEventBus runServiceProviderEventBus) {
    instance.runServiceProviderEventBus = runServiceProviderEventBus;
  }

  public static void injectProgressInterfaceEventBus(WorkoutActivity instance,
      ProgressInterfaceEventBus progressInterfaceEventBus) {
    instance.progressInterfaceEventBus = progressInterfaceEventBus;
  }

  /**
   * The value is typed as the WorkoutNavigatorDelegate interface, so any implementation of that
   * event bus can be supplied.
   */
  public static void injectWorkoutNavigatorDelegate(WorkoutActivity instance,
      WorkoutNavigatorDelegate workoutNavigatorDelegate) {
    instance.workoutNavigatorDelegate = workoutNavigatorDelegate;
  }
}
