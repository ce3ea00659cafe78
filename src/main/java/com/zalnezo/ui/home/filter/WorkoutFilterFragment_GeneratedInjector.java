/*
 * Declares the member-injection method Hilt uses for WorkoutFilterFragment.
 */
package com.zalnezo.ui.home.filter;

public interface WorkoutFilterFragment_GeneratedInjector {
  void injectWorkoutFilterFragment(WorkoutFilterFragment workoutFilterFragment);
}
