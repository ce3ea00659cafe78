/*
 * Static helper that gets the BaseActivity binding from a WorkoutActivityModule instance for the
 * given WorkoutActivity.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WorkoutActivityModule_ProvideBaseActivityFactory implements Provider<BaseActivity> {
  public static BaseActivity provideBaseActivity(WorkoutActivityModule instance, WorkoutActivity workoutActivity) {
    // A null result from provideBaseActivity fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseActivity(workoutActivity));
  }
}
