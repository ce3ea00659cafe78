/*
 * Declares the hook that injects dependencies into a WorkoutActivity.
 */
package com.zalnezo.ui.workouts;

public interface WorkoutActivity_GeneratedInjector {
  void injectWorkoutActivity(WorkoutActivity workoutActivity);
}
