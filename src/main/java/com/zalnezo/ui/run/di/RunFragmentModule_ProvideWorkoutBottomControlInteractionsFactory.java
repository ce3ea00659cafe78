/*
 * Obtains WorkoutBottomControlInteractions for Dagger by passing a RunContainerFragment to
 * RunFragmentModule through one static method that holds no state.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.WorkoutBottomControlInteractions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RunFragmentModule_ProvideWorkoutBottomControlInteractionsFactory implements Factory<WorkoutBottomControlInteractions> {
  public static WorkoutBottomControlInteractions provideWorkoutBottomControlInteractions(
      RunFragmentModule instance, RunContainerFragment containerFragment) {
    // The module's result is checked, and a null ends in an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutBottomControlInteractions(containerFragment));
  }
}
