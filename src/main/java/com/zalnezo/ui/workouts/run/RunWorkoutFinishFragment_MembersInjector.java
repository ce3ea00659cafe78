/*
 * Gives a RunWorkoutFinishFragment its RunControl: injectMembers takes one object from the single
 * provider and assigns it to the fragment's runControl field.
 */
package com.zalnezo.ui.workouts.run;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunWorkoutFinishFragment_MembersInjector
    implements MembersInjector<RunWorkoutFinishFragment> {
  private final Provider<RunControl> runControlProvider;

  public RunWorkoutFinishFragment_MembersInjector(Provider<RunControl> runControlProvider) {
    this.runControlProvider = runControlProvider;
  }

  @Override
  public void injectMembers(RunWorkoutFinishFragment instance) {
    injectRunControl(instance, runControlProvider.get());
  }

  /**
   * Static, so a caller holding a RunControl can set the field without a provider. The field must
   * be reachable from this package.
   */
  public static void injectRunControl(RunWorkoutFinishFragment instance, RunControl runControl) {
    instance.runControl = runControl;
  }
}
