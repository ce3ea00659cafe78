/*
 * Declares the injection entry point that fills a WorkoutExerciseFragment's fields.
 */
package com.zalnezo.ui.workouts.time;

public interface WorkoutExerciseFragment_GeneratedInjector {
  void injectWorkoutExerciseFragment(WorkoutExerciseFragment workoutExerciseFragment);
}
