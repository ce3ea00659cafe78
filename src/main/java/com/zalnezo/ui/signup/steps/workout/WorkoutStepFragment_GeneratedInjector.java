/*
 * Declares one method that takes a WorkoutStepFragment so that its injectable members can be
 * supplied.
 */
package com.zalnezo.ui.signup.steps.workout;

public interface WorkoutStepFragment_GeneratedInjector {
  void injectWorkoutStepFragment(WorkoutStepFragment workoutstepfragment);
}
