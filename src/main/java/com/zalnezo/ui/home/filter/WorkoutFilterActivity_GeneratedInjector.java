/*
 * Declares the member-injection method Hilt uses for WorkoutFilterActivity.
 */
package com.zalnezo.ui.home.filter;

public interface WorkoutFilterActivity_GeneratedInjector {
  void injectWorkoutFilterActivity(WorkoutFilterActivity workoutFilterActivity);
}
