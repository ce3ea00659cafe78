/*
 * Declares one method that injects dependencies into an ExerciseActivity instance.
 */
package com.zalnezo.ui.opportunities.overview.exercise;

public interface ExerciseActivity_GeneratedInjector {
  void injectExerciseActivity(ExerciseActivity exerciseActivity);
}
