/*
 * Static helper that gets the Activity binding from a WorkoutActivityModule instance for the given
 * WorkoutActivity.
 */
package com.zalnezo.ui.workouts.di;

import android.app.Activity;
import com.zalnezo.ui.workouts.WorkoutActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WorkoutActivityModule_ProvideActivityFactory implements Provider<Activity> {
  public static Activity provideActivity(WorkoutActivityModule instance, WorkoutActivity activity) {
    // Throws if provideActivity returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
