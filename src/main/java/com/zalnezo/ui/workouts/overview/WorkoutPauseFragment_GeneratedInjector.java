/*
 * Declares the injection entry point that fills a WorkoutPauseFragment's fields.
 */
package com.zalnezo.ui.workouts.overview;

public interface WorkoutPauseFragment_GeneratedInjector {
  void injectWorkoutPauseFragment(WorkoutPauseFragment workoutPauseFragment);
}
