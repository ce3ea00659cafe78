/*
 * Declares the injection entry point that fills a RunInWorkoutFragment's fields.
 */
package com.zalnezo.ui.workouts.run;

public interface RunInWorkoutFragment_GeneratedInjector {
  void injectRunInWorkoutFragment(RunInWorkoutFragment runInWorkoutFragment);
}
