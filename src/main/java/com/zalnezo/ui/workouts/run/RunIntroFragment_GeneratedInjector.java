/*
 * Declares the injection entry point that fills a RunIntroFragment's fields.
 */
package com.zalnezo.ui.workouts.run;

public interface RunIntroFragment_GeneratedInjector {
  void injectRunIntroFragment(RunIntroFragment runIntroFragment);
}
