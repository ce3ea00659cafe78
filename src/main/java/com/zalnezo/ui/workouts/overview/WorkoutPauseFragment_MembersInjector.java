/*
 * Writes the OverviewClicks handler straight into a WorkoutPauseFragment's onClick field during
 * Dagger members injection.
 */
package com.zalnezo.ui.workouts.overview;

import dagger.MembersInjector;

public abstract class WorkoutPauseFragment_MembersInjector implements MembersInjector<WorkoutPauseFragment> {
  public static void injectOnClick(WorkoutPauseFragment instance, OverviewClicks onClick) {
    instance.onClick = onClick;
  }
}
