package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.run.RunControl;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies a RunControl by asking RunWorkoutModule to build one from the
 * RunInWorkoutFragment its provider returns. get fetches the fragment and delegates to the static
 * provideWorkoutRunControl, which callers holding both arguments can also use.
 */
public final class RunWorkoutModule_ProvideWorkoutRunControlFactory implements Factory<RunControl> {
  private final RunWorkoutModule module;

  private final Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider;

  public RunWorkoutModule_ProvideWorkoutRunControlFactory(RunWorkoutModule module,
      Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider) {
    this.module = module;
    this.distanceWorkoutFragmentProvider = distanceWorkoutFragmentProvider;
  }

  @Override
  public RunControl get() {
    // The fragment is fetched and the module method invoked on each call, so nothing is cached
    // here.
    return provideWorkoutRunControl(module, distanceWorkoutFragmentProvider.get());
  }

  public static RunWorkoutModule_ProvideWorkoutRunControlFactory create(RunWorkoutModule module,
      Provider<RunInWorkoutFragment> distanceWorkoutFragmentProvider) {
    return new RunWorkoutModule_ProvideWorkoutRunControlFactory(module, distanceWorkoutFragmentProvider);
  }

  /**
   * A null RunControl from the module is rejected by checkNotNullFromProvides with an exception,
   * never handed to the consumer.
   */
  public static RunControl provideWorkoutRunControl(RunWorkoutModule instance,
      RunInWorkoutFragment distanceWorkoutFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutRunControl(distanceWorkoutFragment));
  }
}
