/*
 * Dagger factory that supplies a BackHandler by asking RunWorkoutModule to build one from the
 * RunInWorkoutFragment its provider returns. get fetches the fragment and delegates to the static
 * provideBackHandler, which also serves callers holding both arguments.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RunWorkoutModule_ProvideBackHandlerFactory implements Factory<BackHandler> {
  private final RunWorkoutModule module;

  private final Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider;

  public RunWorkoutModule_ProvideBackHandlerFactory(RunWorkoutModule module,
      Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider) {
    this.module = module;
    this.distanceWorkoutFragmentProvider = distanceWorkoutFragmentProvider;
  }

  @Override
  public BackHandler get() {
    // Fetches the fragment on every call, so a new BackHandler comes from the module each time.
    return provideBackHandler(module, distanceWorkoutFragmentProvider.get());
  }

  public static RunWorkoutModule_ProvideBackHandlerFactory create(RunWorkoutModule module,
      Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider) {
    return new RunWorkoutModule_ProvideBackHandlerFactory(module, distanceWorkoutFragmentProvider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, so a null BackHandler fails here
   * with an exception instead of being injected.
   */
  public static BackHandler provideBackHandler(RunWorkoutModule instance,
      RunInWorkoutFragment distanceWorkoutFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackHandler(distanceWorkoutFragment));
  }
}
