/*
 * Declares the injection entry point that fills a WorkoutIntroFragment's fields.
 */
package com.zalnezo.ui.workouts.time;

public interface WorkoutIntroFragment_GeneratedInjector {
  void injectWorkoutIntroFragment(WorkoutIntroFragment workoutIntroFragment);
}
