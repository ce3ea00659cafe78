/*
 * Declares the injection entry point that fills a RunWorkoutFinishFragment's fields.
 */
package com.zalnezo.ui.workouts.run;

public interface RunWorkoutFinishFragment_GeneratedInjector {
  void injectRunWorkoutFinishFragment(RunWorkoutFinishFragment runWorkoutFinishFragment);
}
