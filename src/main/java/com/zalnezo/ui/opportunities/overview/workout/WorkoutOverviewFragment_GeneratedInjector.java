/*
 * Declares one method that injects dependencies into a WorkoutOverviewFragment instance.
 */
package com.zalnezo.ui.opportunities.overview.workout;

public interface WorkoutOverviewFragment_GeneratedInjector {
  void injectWorkoutOverviewFragment(WorkoutOverviewFragment workoutOverviewFragment);
}
