/*
 * Declares one method that injects dependencies into an ExerciseFragment instance.
 */
package com.zalnezo.ui.opportunities.overview.exercise;

public interface ExerciseFragment_GeneratedInjector {
  void injectExerciseFragment(ExerciseFragment exerciseFragment);
}
